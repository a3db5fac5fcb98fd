/*
 * Gson type used by UploadCallbackAdapter to parse the callback body.
 */
package upload

import com.obvinor.lib_common.data.UploadResultVo
import com.google.gson.reflect.TypeToken

internal class UploadResultTypeToken : TypeToken<UploadResultVo>()
