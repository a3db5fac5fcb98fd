package app.util

/**
 * 文件类型枚举类
 */
enum class FileType() {
    /**
     * Ordinals follow declaration order, so reordering changes each constant's ordinal.
     */
    FILE_TYPE_XLS,    //excel
    FILE_TYPE_WORD,   //Word
    FILE_TYPE_IMAGE,  //图片
    FILE_TYPE_PDF,    //pdf
    FILE_TYPE_PPT,    //PPT
    FILE_TYPE_ZIP,    //ZIP
    FILE_TYPE_OTHER;  //其他
}
