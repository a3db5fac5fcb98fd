package app.chat.api

import ea.j0_2
import ya.f_2
import ya.t_2

/**
 * Leading slash resolves the path from the host root; every argument is a string.
 */
interface StaticMapApi {
    /**
     * 获取静态地图图片
     */
    @f_2("/v3/staticmap")
    suspend fun fetchStaticMap(
        @t_2("location") location:String,
        @t_2("zoom") zoom:String,
        @t_2("size") size:String,
        @t_2("markers") markers:String,
        @t_2("key") key:String
    ): j0_2
}
