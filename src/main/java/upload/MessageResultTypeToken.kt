/*
 * Gives Gson the UploadResultVo type that MessageUploadCallback parses into.
 */
package upload

import com.obvinor.lib_common.data.UploadResultVo
import com.google.gson.reflect.TypeToken

class MessageResultTypeToken : TypeToken<UploadResultVo>(){

}
