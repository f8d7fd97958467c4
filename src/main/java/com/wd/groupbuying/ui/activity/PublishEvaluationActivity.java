/*
 * Collects a review for one order — a star rating, text and pictures — and submits it through
 * EvaSavePImpl. initData reads the order id, item name and item image from intent extras. A picked
 * image is copied from its content provider into the cache directory and passed to the base
 * class's uploadPic. The base class then calls uploadPicSuccess, which appends the path to
 * mPicList, and the horizontal EvaPicAdapter shows that list. publish sends the id, the
 * comma-joined paths, the text and mStar, and on success opens EvaluationSuccessActivity and
 * closes this screen.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.impl.EvaSavePImpl;
import com.wd.groupbuying.http.api.view.EvaSaveV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.EvaPicAdapter;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：发表评价：评分（1-5星）、评价内容、评价图片（压缩后上传）</p>
 */
public class PublishEvaluationActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_confirm)
    TextView titleConfirm;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.publish_eva_icon)
    ImageView publishEvaIcon;
    @BindView(R.id.publish_eva_name)
    TextView publishEvaName;
    @BindView(R.id.publish_eva_order)
    EditText publishEvaOrder;
    @BindView(R.id.publish_eva_upload_pic)
    ImageView publishEvaUploadPic;
    @BindView(R.id.publish_eva_list)
    RecyclerView publishEvaList;
    @BindViews({R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5})
    List<ImageView> stars;

    //选择图片的请求码
    private final int REQUEST_PIC = 0x11;
    /**
     * Null if the activity was started without an "orderId" extra; it is passed on to both the
     * save call and the success screen.
     */
    private String mOrderId;
    //评分
    private int mStar = 0;
    //已上传的图片地址
    private List<String> mPicList = new ArrayList<>();
    /**
     * Shares mPicList with this activity, so after an append only notifyDataSetChanged is needed.
     */
    private EvaPicAdapter mEvaPicAdapter;

    @Override
    protected void initData() {
        super.initData();
        titleText.setText(getString(R.string.publish_eva_title));
        titleConfirm.setText(getString(R.string.publish_eva_confirm));
        mOrderId = getIntent().getStringExtra("orderId");
        publishEvaName.setText(getIntent().getStringExtra("itemName"));
        GlideManager.getInstance().loadImgAnim(this, getIntent().getStringExtra("itemImg"), publishEvaIcon);
        // A horizontal list, so the uploaded pictures scroll sideways in one row.
        publishEvaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mEvaPicAdapter = new EvaPicAdapter(this, mPicList);
        publishEvaList.setAdapter(mEvaPicAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_evaluation;
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * 发布评价
     */
    @OnClick(R.id.title_confirm)
    public void publish(View view) {
        // mStar stays 0 unless a star was tapped. The paths are joined with commas, for example
        // ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and an empty list becomes an empty string.
        new EvaSavePImpl(this, new EvaSaveV() {
            @Override
            public void onSuccess(BaseBean bean) {
                Intent intent = new Intent(PublishEvaluationActivity.this, EvaluationSuccessActivity.class);
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("publish", true);
                startActivity(intent);
                // Closing after starting the success screen keeps Back from returning to a form
                // that was already submitted.
                finish();
            }

            @Override
            public void onNetworkDisable() {
                // A missing network is reported with a fixed string; verification, error and
                // failure cases show the message they are given.
                Toast.makeText(PublishEvaluationActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
                Toast.makeText(PublishEvaluationActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(PublishEvaluationActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(PublishEvaluationActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }
        }).onEvaSave(mOrderId, TextUtils.join(",", mPicList), publishEvaOrder.getText().toString(), mStar);
    }

    /**
     * 选择图片
     */
    @OnClick(R.id.publish_eva_upload_pic)
    public void startPic(View view) {
        // ACTION_GET_CONTENT with an image MIME type lets the user pick one image from any
        // provider; the result arrives in onActivityResult under REQUEST_PIC.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result for another request or a result without a Uri is ignored.
        if (requestCode == REQUEST_PIC && resultCode == RESULT_OK && data != null && data.getData() != null) {
            //把选中的图片复制到缓存目录，再压缩上传
            File file = new File(getCacheDir(), "eva_" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes both streams even if copying fails. The timestamp in the
            // file name keeps each pick from overwriting an earlier copy.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                // Copies in 4096-byte chunks. read returns -1 at the end, and only the len bytes
                // actually read are written from a short last chunk.
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                LogUtils.d("gtt_tag", "图片读取失败: " + e.getMessage());
                // On a read error nothing is uploaded and the picture list is unchanged.
                return;
            }
            // Called only after both streams have closed, so the cache file is complete when the
            // upload starts.
            uploadPic(file);
        }
    }

    /**
     * 图片上传成功，加入图片列表
     */
    @Override
    protected void uploadPicSuccess(String filePath) {
        // Paths are appended in the order uploads finish, and that order is kept in the joined
        // string sent by publish.
        mPicList.add(filePath);
        mEvaPicAdapter.notifyDataSetChanged();
    }

    //评分：点亮前 star 颗星
    private void setStar(int star) {
        mStar = star;
        // Stars below the given count are lit and the rest turned off, e.g. setStar(3) lights
        // indices 0–2 and clears 3–4. Redrawing all of them lets a lower rating replace a higher
        // one.
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(i < star ? R.drawable.eva_star_on : R.drawable.eva_star_off);
        }
    }

    /**
     * start1 to start5 map to ratings 1 to 5; tapping the same star again just sets the same
     * value.
     */
    @OnClick(R.id.start1)
    public void star1(View view) {
        setStar(1);
    }

    @OnClick(R.id.start2)
    public void star2(View view) {
        setStar(2);
    }

    @OnClick(R.id.start3)
    public void star3(View view) {
        setStar(3);
    }

    @OnClick(R.id.start4)
    public void star4(View view) {
        setStar(4);
    }

    @OnClick(R.id.start5)
    public void star5(View view) {
        setStar(5);
    }
}
