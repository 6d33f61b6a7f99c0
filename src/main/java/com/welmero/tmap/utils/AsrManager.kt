/*
 * Wraps the Baidu speech EventManager as one shared instance that starts and cancels recognition
 * sessions. It turns the SDK's event callbacks into calls on a single registered AsrListener.
 * obtain builds the instance lazily and registers it for events, and start sends JSON parameters
 * built from app credentials and sound resources. Each "asr.partial" event is routed by which key
 * its params text contains: semantic results are parsed from the byte payload, while partial and
 * final text come from params itself. The state flag blocks a second start until cancel or
 * "asr.exit" resets it, and release drops the instance so the next obtain builds a new one.
 */
package com.welmero.tmap.utils

import android.content.Context
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.welmero.tmap.R
import com.welmero.tmap.app.App
import org.json.JSONException
import org.json.JSONObject

class AsrManager:EventListener{


    companion object Provider{
        @Volatile private var instance:AsrManager?=null
        /**
         * Double-checked locking: the context is used only on the first call, and later calls
         * ignore it and return the existing instance.
         */
        fun obtain(context: Context):AsrManager{
            if(instance==null){
                synchronized(this){
                    if (instance==null){
                        instance= AsrManager()
                        instance!!.initInstance(context)
                    }
                }
            }
            return instance!!
        }
    }

    private lateinit var asr: EventManager

    /**
     * Holds only one listener, and setListener replaces the previous one; events that arrive while
     * it is null are dropped by the safe calls.
     */
    private var listener: AsrListener? =null

    // 3 while recognition is running, 4 otherwise
    private var state = 4

    private fun initInstance(context: Context){
        asr=EventManagerFactory.create(context,"asr")
        asr.registerListener(this)
    }

    fun setListener(listener: AsrListener){
        this.listener=listener
    }

    fun start(){
        // Ignores start while a session is running, so two asr.start commands are never sent back
        // to back.
        if (state == 3) {
            return
        }
        state = 3
        val json=buildParams()
        asr.send("asr.start", json, null, 0, 0)
    }

    fun cancel(){
        // Resets state right away instead of waiting for asr.exit, so start can run again at once.
        state = 4
        asr.send("asr.cancel", null, null, 0, 0)
    }

    fun release() {
        // Cancels while still registered, then unregisters; clearing instance makes the next
        // obtain create a new EventManager.
        cancel()
        asr.unregisterListener(this)
        clearListener()
        AsrManager.instance=null
    }

    private fun clearListener(){
        listener=null
    }

    override fun onEvent(name:String?,  params:String?,  byteData:ByteArray?, offset: Int, count: Int) {
        when(name){
            "asr.ready"->{
                listener?.onReady()
            }
            "asr.begin"->{
                listener?.onBegin()
            }
            "asr.partial"->{
                if (params == null || params.isEmpty()) {
                    return
                }
                // These are plain substring tests on the raw params text, checked in order, so
                // text that contains "nlu_result" takes this branch even if it also contains the
                // other keys.
                if (params.contains("\"nlu_result\"")) {
                    // 一句话的语义解析结果
                    if (count > 0 && byteData!!.size > 0) {
                        // The semantic JSON is read from the byte slice from offset for count
                        // bytes, not from params.
                        val json = String(byteData, offset, count)
                        var keyword=""
                        var parsedText=""
                        try {
                            val jsonObject = JSONObject(json)
                            //使用opt防止取不到的字段引发意外的异常，导致语义地址取不到值
                            //导航地点
                            val results_recognition=jsonObject.optJSONArray("results")
                            if(results_recognition==null||results_recognition.length()==0){
                                keyword=""
                            }else{
                                val results_recognition_ele=results_recognition.optJSONObject(0)
                                val slots=results_recognition_ele.optJSONObject("slots")
                                val user_route_arrival=slots.optJSONArray("user_route_arrival")
                                if(user_route_arrival!=null&&user_route_arrival.length()!=0){
                                    //类似 导航到北京大学
                                    keyword=user_route_arrival.optJSONObject(0).optString("word")
                                }
                                run {
                                    // Runs after the user_route_arrival check, so when both slots
                                    // are present the user_poi word wins.
                                    val user_route_arrival = slots.optJSONArray("user_poi")
                                    if (user_route_arrival != null && user_route_arrival.length() != 0) {
                                        //类似 北京大学在哪
                                        keyword = user_route_arrival.optJSONObject(0).optString("word")
                                    }
                                }
                            }
                            // optString yields an empty string when parsed_text is missing, and it
                            // is read even when results is empty.
                            val parse_text=jsonObject.optString("parsed_text")
                            parsedText=parse_text
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        listener?.onNluResult(keyword,parsedText)
                    }
                } else if (params.contains("\"partial_result\"")) {
                    // 一句话的临时识别结果
                    var result=""
                    try {
                       val jsonObject =JSONObject(params)
                        // getString throws when best_result is missing; the catch leaves result
                        // empty, and the empty string is still passed to onPartialResult.
                        result=jsonObject.getString("best_result")
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    listener?.onPartialResult(result)
                } else if (params.contains("\"final_result\"")) {
                    // 一句话的最终识别结果
                    var result=""
                    try {
                        val jsonObject=JSONObject(params)
                        result=jsonObject.optString("best_result")
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // Unlike partial results, an empty final result is not forwarded.
                    if(result.isNotEmpty())
                        listener?.onFinalResult(result)
                }

            }
            "asr.volume"->{
                val volumeResult=parseVolume(params)
                // Only the percentage is forwarded, and it is -1 when parsing failed.
                listener?.onVolume(volumeResult.volumePercent)
            }
            "asr.exit"->{
                // Clearing the running state here lets the next start go through after a session
                // ends by itself.
                state = 4
                listener?.onExit()
            }
            else->{

            }
        }
    }

    /**
     * The -1 defaults mark fields that were not parsed.
     */
    class VolumeResult(){
        var raw:String?=null
        var volumePercent=-1
        var volume=-1
    }

    /**
     * A JSONException partway through keeps earlier values; for example, a present volume-percent
     * but a missing volume gives volume -1.
     */
    fun parseVolume(json:String?):VolumeResult{
        val result=VolumeResult()
        result.raw=json
        try {
            val jsonObject=JSONObject(json)
            result.volumePercent=jsonObject.getInt("volume-percent")
            result.volume=jsonObject.getInt("volume")
        } catch (e:JSONException){
            e.printStackTrace()
        }

        return result
    }

    private fun buildParams():String{
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order written; the
        // sound entries carry raw resource ids as ints.
        val params= LinkedHashMap<String,Any>()
        params.put("appid", App.instance!!.getBdTTSAppId())
        params.put("key", App.instance!!.getBdTTSAppKey())
        params.put("secret", App.instance!!.getBdTTSAppSecret())
        params.put("pid", 15373)
        params.put("vad","dnn")
        params.put("accept-audio-data",false)
        params.put("accept-audio-volume",true)
        params.put("disable-punctuation", true)
        params.put("sound_start", R.raw.uiwear_start_vui)
        params.put("sound_end", R.raw.uiwear_end_vui)
        params.put("sound_success", R.raw.uiwear_success_vui)
        params.put("sound_error", R.raw.uiwear_error_vui)
        params.put("sound_cancel", R.raw.uiwear_cancel)
        return JSONObject(params).toString()
    }

    interface AsrListener{
        fun onReady()
        fun onBegin()
        fun onVolume(volume:Int)
        fun onFinalResult(result:String)
        fun onPartialResult(result:String)
        fun onExit()
        fun onNluResult(location:String,parsedText:String)
    }
}
