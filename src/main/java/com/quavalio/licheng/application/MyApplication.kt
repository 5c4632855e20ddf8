/*
 * Sets up process-wide state when the app starts. In onCreate it stores the singleton and starts
 * the device-identifier lookup, then reads the version name, registers a connectivity receiver and
 * a close-system-dialogs receiver, fetches the vibrator, and configures Umeng and WeChat sharing.
 * OpenInstall is initialised too, but only in the main process. Other code reaches this state
 * through the static getInstance and getHandler accessors and the public fields oaid, oaidCode,
 * VERSION_NAME and currentNetStatus. MiitHelper's callback writes oaid, and the SDK init return
 * code lands in oaidCode. attachBaseContext initialises JLibrary before onCreate runs, and a
 * companion initialiser installs SmartRefreshLayout's default header and footer when the class is
 * loaded.
 */
package com.quavalio.licheng.application

import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Process
import android.os.Vibrator
import android.support.multidex.MultiDexApplication
import android.util.Log

import com.bun.miitmdid.core.JLibrary
import com.fm.openinstall.OpenInstall
import com.quavalio.licheng.R
import com.quavalio.licheng.utils.APKVersionCodeUtils
import com.quavalio.licheng.utils.MiitHelper
import com.quavalio.licheng.utils.NetWorkUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class MyApplication : MultiDexApplication() {
    var mVibrator: Vibrator? = null
    override fun onCreate() {
        super.onCreate()
        // Must come before initOaid, which calls getInstance(); reading the lateinit instance
        // before this assignment throws UninitializedPropertyAccessException.
        instance = this
        initOaid()
        //获取依赖中版本号
        VERSION_NAME = APKVersionCodeUtils.getVerName(this)
        initNetBroadCast()
        registerHomeKeyReceiver(this)
        mVibrator = getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
        // No channel here: Umeng then takes UMENG_CHANNEL from the manifest, the number LaunchActivity parses.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", null, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true)
        // Registers the WeChat app ID and secret with the Umeng share SDK.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET")

        /**
         * 初始化 友盟统计
         */
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        // A secondary process of the app, such as one started for a component with its own process
        // name, gets false here and skips OpenInstall.
        if (isMainProcess()) {
            // OpenInstall 只在主进程初始化
            OpenInstall.init(this);
        }


    }

    /**
     * 判断当前进程是否是主进程
     * @return
     */
    fun isMainProcess(): Boolean {
        // The main process is named after the package
        val mainProcessName = getApplicationInfo().packageName
        // Check which process is running
        val myPid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName: String
        // Looks for the running-process entry whose pid is this process's; a process named e.g.
        // "<package>:push" compares unequal to the package name and yields false, and if no entry
        // has this pid the method also returns false.
        for (process in manager.runningAppProcesses) {
            processName = process.processName
            if (process.pid == myPid) {
                return mainProcessName.equals(processName)
            }
        }
        return false
    }

    private fun initNetBroadCast() { //注册网络监听广播
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // On every CONNECTIVITY_ACTION broadcast, connectionReceiver recomputes currentNetStatus.
        registerReceiver(connectionReceiver(), filter)
    }

    /**
     * Handler() binds to the looper of the thread that constructs the application object, which
     * for an Application is the main thread, so getHandler() posts run there.
     */
    private var mainHandler = Handler()

    @JvmField
    var VERSION_NAME: String? = null
    var list = ArrayList<Activity>()

    companion object {
        // Set in onCreate; any getInstance or getHandler call that runs before that throws.
        private lateinit var instance: MyApplication
        private var mHomeKeyReceiver: HomeWatcherReceiver? = null
        @JvmField
        var oaid = ""
        @JvmField
        var oaidCode = -1

        @JvmStatic
        fun getInstance(): MyApplication {
            return instance!!
        }

        @JvmStatic
        fun getHandler(): Handler {
            return instance!!.mainHandler
        }

        // Registered on the application context; HomeWatcherReceiver then gets every
        // ACTION_CLOSE_SYSTEM_DIALOGS broadcast and inspects its reason extra.
        private fun registerHomeKeyReceiver(context: Context) {
            mHomeKeyReceiver = HomeWatcherReceiver()
            val homeFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context.registerReceiver(mHomeKeyReceiver, homeFilter)
        }

        private fun unregisterHomeKeyReceiver(context: Context?) {
            if (null != mHomeKeyReceiver) {
                context!!.unregisterReceiver(mHomeKeyReceiver)
            }
        }

        // A companion init block runs when MyApplication is loaded, so these defaults are in place
        // before any SmartRefreshLayout is built; each layout then gets a classic header with the
        // colorwrite primary colour and a classic footer with 20-unit drawables.
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
                override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
                    //全局设置
                    layout.setPrimaryColorsId(R.color.colorwrite)
                    return ClassicsHeader(context)
                }
            })
            SmartRefreshLayout.setDefaultRefreshFooterCreator(object : DefaultRefreshFooterCreator {
                override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
                    //指定为经典Footer
                    return ClassicsFooter(context).setDrawableSize(20f)
                }
            })
        }




    }



    /**
     * Compares the reason extra against four constants: a Home press deliberately does nothing,
     * recent apps, lock and assist are logged, and a missing or unknown reason matches none of the
     * branches.
     */
    class HomeWatcherReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                if (SYSTEM_DIALOG_REASON_HOME_KEY == reason) { //表示按了home键,程序到了后台
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS == reason) { //表示长按home键,显示最近使用的程序列表
                    Log.i(LOG_TAG, "long press home key or activity switch")
                } else if (SYSTEM_DIALOG_REASON_LOCK == reason) {
                    Log.i(LOG_TAG, "lock")
                } else if (SYSTEM_DIALOG_REASON_ASSIST == reason) {
                    Log.i(LOG_TAG, "assist")
                }
            }
        }

        companion object {
            private val LOG_TAG = "HomeReceiver"
            private val SYSTEM_DIALOG_REASON_KEY = "reason"
            private val SYSTEM_DIALOG_REASON_ASSIST = "assist"
            private val SYSTEM_DIALOG_REASON_LOCK = "lock"
            private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
            private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        }
    }





    /**
     * Runs before onCreate, so JLibrary is initialised with the base context before initOaid
     * starts the MSA SDK.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        JLibrary.InitEntry(base)
    }

    /**
     * 全局保存oaid
     */
    private fun initOaid() {
        //手机厂商OAID接入
        val miitHelper = MiitHelper(object : MiitHelper.AppIdsUpdater {
            override fun OnIdsAvalid(ids: String) {
                oaid = ids
            }
        })
        // Uses the singleton rather than this, which is why onCreate assigns instance first;
        // getDeviceIds writes the init return code to oaidCode.
        miitHelper.getDeviceIds(MyApplication.getInstance())
    }


    private var hasGotToken = false



    /**
     * Declared inner so it can write the application's currentNetStatus; the value comes from
     * NetWorkUtils on every broadcast, not from the intent's extras.
     */
    inner class connectionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            currentNetStatus = NetWorkUtils.isNetWorkAvailable(getInstance().applicationContext)
        }
    }
    @JvmField
    var currentNetStatus: Boolean = true
}
