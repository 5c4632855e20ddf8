/*
 * Bridges the MSA identifier SDK to the app. getDeviceIds initialises the SDK with this object as
 * its IIdentifierListener and records the returned code in MyApplication.oaidCode. OnSupport later
 * reads the OAID, shuts the supplier down, and hands any usable value to the AppIdsUpdater given
 * in the constructor.
 */
package com.quavalio.licheng.utils

import android.content.Context
import android.text.TextUtils

import com.bun.miitmdid.core.IIdentifierListener
import com.bun.miitmdid.core.MdidSdk
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.supplier.IdSupplier
import com.quavalio.licheng.application.MyApplication

class MiitHelper(listener : AppIdsUpdater) : IIdentifierListener
{
    private var _listener : AppIdsUpdater? = listener

    fun getDeviceIds(cxt: Context)
    {
       var errorCode = CallFromReflect(cxt)
        MyApplication.oaidCode = errorCode

    }

    private fun CallFromReflect(cxt: Context): Int {
        // The Int returned here is the initialisation code that getDeviceIds stores in oaidCode.
        return MdidSdkHelper.InitSdk(cxt, true, this)
    }

    private fun DirectCall(cxt: Context): Int {

        return MdidSdk().InitSdk(cxt, this)
    }

    override fun OnSupport(isSupport: Boolean, _supplier: IdSupplier?) {
        if(_supplier == null)
            return
        if(isSupport)
        {
        val oaid = _supplier.oaid

        // The supplier is shut down once its oaid has been read, whether or not the value is
        // passed on.
        _supplier.shutDown()

        // Empty, "0" and "null" values are dropped, so the listener, and through it
        // MyApplication.oaid, receives only other strings; when isSupport is false nothing is read
        // or reported.
        if (!TextUtils.isEmpty(oaid) && oaid != "0" && oaid != "null") {
            _listener?.OnIdsAvalid(oaid)
        }
    }
    }


    interface AppIdsUpdater {
        fun OnIdsAvalid(ids: String )
    }
}
