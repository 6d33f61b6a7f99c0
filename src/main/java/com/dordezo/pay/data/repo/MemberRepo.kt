/*
 * Builds the payment methods, privilege entries and product offerings used for a membership
 * purchase. Payment methods come from the server's order-id list through PayApi. A list built from
 * the install flags is used instead when the server gives none or the call throws, and it is
 * returned with a status code. Privileges are assembled only from parallel string and icon
 * resource arrays. Products need a user token, are decoded from protobuf payloads, get a default
 * selection and are also kept in the repo's own list.
 */
package com.dordezo.pay.data.repo

import android.content.res.TypedArray
import app.pay.net.PayApi
import com.dordezo.pay.PayLib
import com.dordezo.pay.R
import com.dordezo.pay.data.OfferingRespProto
import com.dordezo.pay.data.PayMethod
import com.dordezo.pay.data.Privilege
import com.dordezo.pay.data.Product
import app.util2.checkNotNullReceiver
import util.AppLogger
import top.lormeren.app.ScaffoldConfig.getApplication
import app.pay.util.PrivilegeFormatter

class MemberRepo(private val mMemberService: PayApi) {

    /**
     * The returned code is the server status whenever the call returns, which is 200 on success,
     * and 40400 when anything in the block throws.
     */
    suspend fun getPayMethodList(
        wechatInstalled: Boolean,
        aliInstalled: Boolean
    ): Pair<List<PayMethod>, Int> {
        // The server path and the fallback helper both append into this same list instance.
        val payMethodList: MutableList<PayMethod> = mutableListOf()
        val aliPayMethod = PayMethod(
            R.drawable.pay_ic_pay_type_ali,
            getApplication().getString(R.string.pay_ali),
            "ALI_PAY"
        )
        val wechatPayMethod = PayMethod(
            R.drawable.pay_ic_pay_type_wechat,
            getApplication().getString(R.string.pay_wechat),
            "WECHAT_PAY"
        )
        var resultCode = 200
        runCatching {
            // A missing user or token sends an empty token string rather than skipping the
            // request.
            val token = PayLib.getUserEntity()?.token ?: ""
            val result = mMemberService.getPayOrderIds(token)
            AppLogger.i("xyz result==$result")

            var isGetFromServerSuccess = false// 默认没有从服务端获取到支付方式列表

            if (result.status == 200) {
                val payMethodStrArr = result.data
                // Unknown method strings are ignored, so data such as ["UNION", "ALI_PAY"] yields
                // only the Alipay entry and still counts as server success.
                if (!payMethodStrArr.isNullOrEmpty()) {
                    payMethodStrArr?.let {
                        it.forEach { method ->
                            when (method) {
                                "WECHAT_PAY" -> payMethodList.add(wechatPayMethod)
                                "ALI_PAY" -> payMethodList.add(aliPayMethod)
                            }
                        }
                    }
                    isGetFromServerSuccess = true// 成功从服务端获取到支付方式列表
                }
            }

            if (!isGetFromServerSuccess) {// 如果没从服务器获取到数据，采用客户端自定义的支付数据
                // A non-success status is passed through, so a 500 response returns code 500
                // alongside the client-built list.
                resultCode = result.status
                getPayMethodByClient(
                    wechatInstalled,
                    aliInstalled,
                    aliPayMethod,
                    wechatPayMethod,
                    payMethodList
                )
            }
        }.onFailure {
            resultCode = "40400".toInt()
            it.checkNotNullReceiver()
            // Any exception raised in the block, including from the network call, ends here and
            // still yields a client-built list.
            getPayMethodByClient(
                wechatInstalled,
                aliInstalled,
                aliPayMethod,
                wechatPayMethod,
                payMethodList
            )
        }

        AppLogger.i("xyz payMethodList==$payMethodList")

        return Pair(payMethodList, resultCode)
    }

    /** 按客户端条件组装支付方式列表 */
    private fun getPayMethodByClient(
        wechatInstalled: Boolean,
        aliInstalled: Boolean,
        aliPayMethod: PayMethod,
        wechatPayMethod: PayMethod,
        payMethodList: MutableList<PayMethod>
    ) {
        // Every branch adds the Alipay entry, so the fallback list is never empty.
        when {
            wechatInstalled && aliInstalled -> payMethodList.apply {
                add(wechatPayMethod)
                add(aliPayMethod)
            }
            wechatInstalled -> payMethodList.add(aliPayMethod)
            aliInstalled -> payMethodList.apply {
                add(wechatPayMethod)
                add(aliPayMethod)
            }
            else -> payMethodList.add(aliPayMethod)
        }
    }

    /**
     * Holds the list last stored by getProductList through setProducts; each store replaces the
     * previous contents.
     */
    private val mProducts: MutableList<Product> = arrayListOf()

    /** 获取特权列表 */
    suspend fun getPrivilegeList(): List<Privilege> {
        // Entries are built by index across five parallel resource arrays, so the i-th title pairs
        // with the i-th target user, description, VIP icon and normal icon.
        val mPrivileges = arrayListOf<Privilege>()
        val titles = getApplication().resources.getStringArray(R.array.privilege_titles)
        val privilegeTargetUsers = getApplication().resources
            .getStringArray(R.array.privilege_target_users)
        val descriptions = getApplication().resources
            .getStringArray(R.array.privilege_descriptions)
        val vipTypedArray: TypedArray = getApplication().resources
            .obtainTypedArray(R.array.privilege_icons_vip)// vip权益资源icon
        val vipPrivilegeIconList: MutableList<Int> = ArrayList()
        for (i in 0 until vipTypedArray.length()) {
            // getResourceId(i, 0) gives 0 for an entry that is not a resource reference.
            vipPrivilegeIconList.add(vipTypedArray.getResourceId(i, 0))
        }
        val normalTypedArray: TypedArray = getApplication().resources
            .obtainTypedArray(R.array.privilege_icons_normal)// 非vip权益资源icon
        val normalPrivilegeIconList: MutableList<Int> = ArrayList()
        for (i in 0 until normalTypedArray.length()) {
            normalPrivilegeIconList.add(normalTypedArray.getResourceId(i, 0))
        }
        // Entries are produced only when the title count equals the normal icon count; otherwise
        // an empty list is returned.
        if (titles.size == normalPrivilegeIconList.size) {
            for (i in titles.indices) {
                val vipIcon = vipPrivilegeIconList[i]
                val noVipIcon = normalPrivilegeIconList[i]
                val title = titles[i]
                val target = privilegeTargetUsers[i]
                val description = descriptions[i]
                val privilege = Privilege(
                    vipIcon,
                    noVipIcon, title, target, description
                )
                mPrivileges.add(privilege)
            }
        }
        // Both typed arrays are recycled only after their ids have been copied into plain lists.
        normalTypedArray.recycle()
        vipTypedArray.recycle()

        return mPrivileges
    }

    /** 获取商品列表 */
    suspend fun getProductList() = PayLib.getUserEntity()?.token?.let {
        // Without a token the request is skipped and the default ProductResult (code 0, empty
        // list) is returned; otherwise the app's package name is sent with the token.
        val name = getApplication().packageName
        var productStatus = -1
        var members: MutableList<Product>? = null
        runCatching {
            val result = mMemberService.getOffering(
                it,
                name
            )
            // A 200 code with an empty data list is handled like an error code: that code is
            // returned with no products and the stored list is left unchanged.
            if (result.code == 200 && result.dataList.size != 0) {
                val data = result.dataList
                members = ArrayList()
                for (d in data) {
                    // A parse failure on any element drops to onFailure, which discards every
                    // product parsed so far.
                    val offering = OfferingRespProto.OfferingResp.parseFrom(d.value)
                    members!!.add(
                        Product(offering.id.toString(),
                            offering.appId.toString(),
                            offering.name,
                            offering.price,
                            offering.oldPrice,
                            offering.period)
                    )
                }

                val application = getApplication()

                members?.let {
                    // A single product is selected and keeps its memberName unformatted. With
                    // several, each gets a name from PrivilegeFormatter, and any whose name equals
                    // the forever label is selected, so none or more than one may end up selected.
                    if (it.size == 1) {
                        it.first().isSelected = true
                    } else it.forEach { d ->
                        d.memberName = PrivilegeFormatter.format(application, d.period)
                        //设置默认选中
                        if (d.memberName == application.getString(R.string.pay_member_forever)) {
                            d.isSelected = true
                        }
                    }
                }
                // 设置商品列表到repo中
                setProducts(members!!)
                productStatus = result.code
            } else {
                productStatus = result.code
            }
        }.onFailure {
            it.checkNotNullReceiver()
            // Any exception gives code 40201 and an empty product list.
            productStatus = "40201".toInt()
            members = null
        }

        // orEmpty turns the null left by an error code or a failure into an empty list.
        ProductResult(productStatus, members.orEmpty())
    } ?: ProductResult()

    data class ProductResult(
        val code: Int = 0,
        val products: List<Product> = emptyList()
    )

    private fun setProducts(products: List<Product>) {
        // Clearing first means the stored list always mirrors the latest successful response.
        mProducts.clear()
        mProducts.addAll(products)
    }

}
