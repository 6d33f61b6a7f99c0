package network

import retrofit2.Converter
import retrofit2.converter.protobuf.ProtoConverterFactory

/**
 * The converter the pay library puts in front of Gson on the scaffold's Retrofit: protobuf messages
 * (the pay and user servers' ApiResultProto.ApiResult answers) are read and written as protobuf;
 * every other type is left to Gson.
 */
object ServiceConfig {
    @JvmStatic
    fun create(): Converter.Factory = ProtoConverterFactory.create()
}
