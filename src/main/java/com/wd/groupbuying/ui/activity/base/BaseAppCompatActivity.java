/*
 * Gives activities a shared lifecycle. onCreate sets the layout from getLayoutId, binds views,
 * registers with EventBus when the class carries @BindEventBus, adds the activity to
 * ActivityManager, then runs the no-argument onCreate hook and initData. onDestroy undoes the
 * binding, the registration and the stack entry. uploadPic compresses an image with Luban, uploads
 * the result through UploadPicPImpl and hands the server file path to the uploadPicSuccess hook.
 */
package com.wd.groupbuying.ui.activity.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Pic_UploadBean;
import com.wd.groupbuying.http.api.persenter.impl.UploadPicPImpl;
import com.wd.groupbuying.http.api.view.UploadPicV;
import com.wd.groupbuying.utils.activity.ActivityManager;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.log.LogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseAppCompatActivity extends RxAppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Binding must follow setContentView, since the annotated views are looked up in the
        // content just set.
        unbinder = ButterKnife.bind(this);

        // Registering before initData means sticky events for this subscriber are delivered during
        // register, so fields they set are ready when initData runs.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }

        //将当前Activity加入栈中
        ActivityManager.getInstance().addActivity(this);
        // Overridable hook; a subclass that replaces it without calling super skips the push start
        // notice.
        onCreate();
        //初始化数据
        initData();
    }

    protected void onCreate(){
        //通知推送SDK应用已启动
        PushAgent.getInstance(this).onAppStart();
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    protected abstract int getLayoutId();

    protected void uploadPic(File file) {
        // With ignoreBy(100), Luban passes small files through without compressing them.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        // The upload starts only after compression succeeds; on a compression
                        // error nothing is uploaded.
                        LogUtils.d("gtt_tag", "图片压缩成功 onSuccess: " + compressFile.getAbsolutePath());
                        new UploadPicPImpl(BaseAppCompatActivity.this, new UploadPicV() {
                            @Override
                            public void onNetworkDisable() {
                                Toast.makeText(BaseAppCompatActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(Pic_UploadBean bean) {
                                LogUtils.d("gtt_tag", "onSuccess: " + bean.toString());

                                // Passes only the server file path on; subclasses override
                                // uploadPicSuccess to use it.
                                uploadPicSuccess(bean.getData().getFilePath());
                            }

                            @Override
                            public void onError(String code, String message) {

                            }

                            @Override
                            public void onLoading() {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onReLogin() {

                            }

                            @Override
                            public void onVerification(String message) {

                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        }).onUploadPic(compressFile);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("gtt_tag", "图片压缩失败 onError: " + e.getMessage());
                    }
                }).launch();
    }

    /**
     * Empty by default, so activities that never upload need not override it.
     */
    protected void uploadPicSuccess(String filePath) {
    }

    @Override
    protected void onDestroy() {
        // Null if onCreate never reached binding, hence the check.
        if (unbinder != null) unbinder.unbind();

        // Same annotation test as in onCreate, so only activities that registered will unregister.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }

        //将当前Activity从栈中移除
        ActivityManager.getInstance().removeActivity(this);

        // Called last, so the framework teardown follows this class's own cleanup.
        super.onDestroy();
    }
}
