/*
 * Declares Retrofit POST endpoints that search quotes and inquiries as suspend calls for
 * coroutines; both send the same request body type and return the same wrapped list type.
 */
package voyage.quota

import com.obvinor.lib_common.data.BaseResult
import com.draravo.voyage.data.VoyageQuotaInquiryListEntity
import com.draravo.voyage.data.VoyageQuotaInquiryListReqEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface VoyageQuotaApi {
    
    @POST("agg-app/quote/search")
    suspend fun searchQuotes(@Body req: VoyageQuotaInquiryListReqEntity): BaseResult<VoyageQuotaInquiryListEntity>

    
    @POST("agg-app/inquiry/search")
    suspend fun searchInquiries(@Body req: VoyageQuotaInquiryListReqEntity): BaseResult<VoyageQuotaInquiryListEntity>
}
