package app.util

/**
 * Checks of what users type: email, phone (by country code), password, verification code and names.
 */
object InputValidator {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val CN_MOBILE = Regex("^1[3-9]\\d{9}$")
    private val DIGITS = Regex("^\\d{4,15}$")
    private val PASSWORD = Regex("^(?=.*[A-Za-z])(?=.*\\d).{8,20}$")
    private val CODE = Regex("^\\d{4,6}$")
    private val CHINESE = Regex("[\\u4e00-\\u9fa5]")
    private val CHINESE_NAME = Regex("^[\\u4e00-\\u9fa5·]{2,20}$")
    private val ID_CARD = Regex("^\\d{17}[\\dXx]$")

    fun isValidEmail(email: CharSequence?): Boolean = email != null && EMAIL.matches(email)

    /** Mainland numbers (code 86) are 11 digits starting 1; other codes take 4 to 15 digits. */
    fun isValidPhone(phone: CharSequence?, phoneCode: String? = "86"): Boolean {
        if (phone == null) return false
        return if (phoneCode.isNullOrEmpty() || phoneCode == "86") CN_MOBILE.matches(phone) else DIGITS.matches(phone)
    }

    /** 8 to 20 characters holding both letters and digits. */
    fun isValidPassword(pwd: CharSequence?): Boolean = pwd != null && PASSWORD.matches(pwd)

    fun isValidCode(code: CharSequence?): Boolean = code != null && CODE.matches(code)

    /** True when the text holds a Chinese character. */
    fun isChinese(text: CharSequence?): Boolean = text != null && CHINESE.containsMatchIn(text)

    fun isChineseName(name: CharSequence?): Boolean = name != null && CHINESE_NAME.matches(name)

    fun isIdCardNo(code: CharSequence?): Boolean = code != null && ID_CARD.matches(code)
}
