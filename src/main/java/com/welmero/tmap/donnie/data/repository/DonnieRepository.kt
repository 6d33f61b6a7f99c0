package com.welmero.tmap.donnie.data.repository

import util.AppLogger
import app.util.AppVersion

import com.welmero.tmap.app.App
import com.welmero.tmap.donnie.data.entity.DonnieBody
import com.welmero.tmap.utils.EncryptUtils
import com.welmero.tmap.utils.LocationCache
import com.tencent.mmkv.MMKV

import donnie.DonnieApi

import top.lormeren.app.ScaffoldConfig

import app.common.ApkFileProvider
import com.th.supplement.utils.AppActions

import session.UserSession

class DonnieRepository(private val service: DonnieApi) {

    fun createBody(): DonnieBody {
        val loadLocation = LocationCache.loadLocation()
        var areaCode=loadLocation.areaCode
        if(areaCode==null){
            areaCode="0"
        }

        val deviceId=AppActions.getDeviceId(ScaffoldConfig.getApplication())
        // "默认地址" marks a placeholder location, so zero coordinates are sent instead.
        val (longitude, latitude) = if (loadLocation.addrStr != "默认地址") {
            Pair(
                loadLocation.longitude,
                loadLocation.latitude
            )
        } else {
            Pair(0.0, 0.0)
        }

        var pNumber="0";

        val userEntity=UserSession.getUser()
        if(userEntity!=null){
            pNumber = userEntity.userCode ?: "0"
        }

        // The fields are comma-separated, e.g. "0,<deviceId>,0.0,0.0,0" when there is no area
        // code, location or user.
        val params ="$areaCode,$deviceId,${longitude},${latitude},$pNumber"
        val paramsEnc=EncryptUtils.encrypt(params)
        AppLogger.logger.debug("hzf paramDecrypt==" + EncryptUtils.decrypt(paramsEnc))

        val appContex = App.instance
        // Without an App instance, the version stays 0 and pkg stays empty.
        var version:Long=0
        var pkg=""
        if (appContex != null) {
            version = AppVersion.getVersionCode(appContex)
            pkg=appContex.packageName
        }
        val channel=ApkFileProvider.getChannel()
        // This throws if encryption returned null.
        return DonnieBody(paramsEnc!!,pkg,version,channel)
    }




    /**
     * 获取升级标识
     */
    suspend fun fetchUpgradeFlag() : Int {
        val body = createBody()
        val result = service.getDonnieFlag(body.token, body)

        AppLogger.logger.debug("hzf getDonnieFlag DefaultFormatPrinter result==" + result.data?.def.toString())
        // Only a present result is cached. Missing data returns -2 and leaves the stored D_FLAG
        // unchanged.
        result.data?.let {
            MMKV.defaultMMKV().encode("D_FLAG", it.def)
        }
        return result.data?.def ?: -2
    }









}
