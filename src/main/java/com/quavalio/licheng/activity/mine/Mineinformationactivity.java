/*
 * Edits the user's profile: initData fills nickname, phone, email and signature from a
 * Mineuserinforesponse intent extra, and Save checks the fields before giving them, with the
 * stored user, to the presenter. Tapping the avatar opens a bottom sheet to take a photo or pick
 * one from the gallery. Both paths pass the image to PreviewActivity, whose returned bitmap bytes
 * are saved to the cache folder and uploaded with APKUtils; on success the returned image URL is
 * loaded into the avatar. Request codes 1, 2 and 3 tie onActivityResult to the gallery, camera and
 * preview steps, and leaving by the title bar or the back key sets RESULT_OK.
 */
package com.quavalio.licheng.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MineinformationactivityContract;
import com.quavalio.licheng.activity.presenter.MineinformationactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Mineuserinforesponse;
import com.quavalio.licheng.bean.Usetinfoheardimage;
import com.quavalio.licheng.http.heardimage.APKUtils;
import com.quavalio.licheng.utils.Glideutils;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.PreviewActivity;
import com.quavalio.licheng.utils.SDPathUtils;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import retrofit2.Response;

public class Mineinformationactivity extends BaseActivity<MineinformationactivityPresenter> implements MineinformationactivityContract.View {

    ImageView heardIm;
    LinearLayout lineHeard;
    EditText name;
    TextView idCardType;
    TextView phonenumebr;
    EditText eamil;
    TextView save;
    LinearLayout lineCardType;
    /**
     * Read from the mineuserinforesponse intent extra in initData; the extra and its data must be
     * present, or the reads there fail.
     */
    private Mineuserinforesponse mineuserinforesponse;
    /**
     * Name of the last saved avatar file: System.currentTimeMillis() followed by .JPEG, so each
     * crop gets a new name.
     */
    private String localImg;
    Bitmap bitmap;
    EditText userInfoText;

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("我的信息");
        mTitleBar.setTitleColor(R.color.color_333333);
        // Leaving through the title bar returns RESULT_OK with an empty intent, the same result
        // onKeyDown gives for the back key.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mineuserinforesponse = (Mineuserinforesponse) getIntent().getSerializableExtra("mineuserinforesponse");
        // The nickname field stays empty when the stored user name equals the phone number, so a
        // phone number is not shown as a nickname; with both set to the same digits the field is
        // left blank.
        if (!mineuserinforesponse.getData().getUser_name().equals(mineuserinforesponse.getData().getUser_phone())) {
            name.setText(mineuserinforesponse.getData().getUser_name());
        }
        phonenumebr.setText(mineuserinforesponse.getData().getUser_phone());
        if (!TextUtils.isEmpty(mineuserinforesponse.getData().getEmail())) {
            eamil.setText(mineuserinforesponse.getData().getEmail());
        }
        if (!TextUtils.isEmpty(mineuserinforesponse.getData().getAutograph())) {
            userInfoText.setText(mineuserinforesponse.getData().getAutograph());
        }
    }

    /**
     * Handles the avatar and Save taps; the card-type row is bound to this method too, but it has
     * no case here, so its taps do nothing.
     */
    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.heard_im:
                showSheetDialog();
                break;
            case R.id.save:
                // Checks run in order: nickname, signature, email present, email format. The first
                // failure shows its toast and returns, so one tap gives at most one message.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.showToast(this, "请填写昵称!");
                    return;
                }
                if (TextUtils.isEmpty(userInfoText.getText().toString())) {
                    ToastUtils.showToast(this, "请填写个性签名!");
                    return;
                }
                if (TextUtils.isEmpty(eamil.getText().toString())) {
                    ToastUtils.showToast(this, "请绑定邮箱!");
                    return;
                }
                if (!com.quavalio.licheng.utils.TextUtils.checkEmail(eamil.getText().toString())) {
                    ToastUtils.showToast(this, "邮箱格式不正确!");
                    return;
                }
                // Arguments go as stored user, email, signature, nickname in that order; the
                // answer comes back in setemialview.
                mPresenter.setemialpresenter(SharedPreferencesUtil.getInstance(this).getUser(), eamil.getText().toString(), userInfoText.getText().toString(), name.getText().toString());
                break;
        }
    }

    /**
     * Builds a full-width dialog from sp_photo_choose_dialog, placed at the bottom of the screen,
     * and wires its camera, gallery and cancel buttons; each button dismisses the dialog before
     * doing anything else.
     */
    private void showSheetDialog() {
        View customView = getLayoutInflater().inflate(R.layout.sp_photo_choose_dialog, null);
        final Dialog mDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y equal to the display height pushes the window down to the bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        mDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        Button camera = (Button) customView.findViewById(R.id.btn_to_camera);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                // Camera, write-storage and read-storage permissions are checked one at a time;
                // the first one missing is requested with code 222 and the tap ends, so each grant
                // needs another tap before the camera opens.
                if (ContextCompat
                        .checkSelfPermission(Mineinformationactivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("mmmme", "1");
                    ActivityCompat
                            .requestPermissions(Mineinformationactivity.this,
                                    new String[]{Manifest.permission.CAMERA}, 222);
                    return;
                }
                if (ContextCompat
                        .checkSelfPermission(Mineinformationactivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("mmmme", "2");
                    ActivityCompat
                            .requestPermissions(Mineinformationactivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
                    return;
                }
                if (ContextCompat
                        .checkSelfPermission(Mineinformationactivity.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("mmmme", "3");
                    ActivityCompat
                            .requestPermissions(Mineinformationactivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
                    return;
                }

                // Both branches point the camera at temp.jpg in the cache path, the file
                // onActivityResult reads back for request code 2. From N on, a FileProvider
                // content URI is used, and getUriForFile throws if no provider is registered under
                // the given authority.
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    ///6.0及以下直接传地址
                    // 指定调用相机拍照后照片的存储路径
                    intent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(SDPathUtils.getCachePath(),
                                    "temp.jpg")));
                    startActivityForResult(intent, 2);
                } else {
                    //7.0以上用FileProvider
                    Uri imageUri = FileProvider.getUriForFile(Mineinformationactivity.this,
                            "com.camera_photos.jianzhilicheng",new File(SDPathUtils.getCachePath(),
                                    "temp.jpg"));
                    //添加权限
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 2);
                }
            }
        });

        Button photo = (Button) customView.findViewById(R.id.btn_to_photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
                // Request code 1 marks a gallery pick; the chosen image's URI comes back in
                // data.getData().
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
            }
        });
        Button cancel = (Button) customView.findViewById(R.id.btn_to_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    protected MineinformationactivityPresenter initPresenter() {
        return new MineinformationactivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setimageview(String imageurl) {
    }

    @Override
    public void setemialview(Minepresonresponse minepresonresponse) {
        // Code 1001 closes the screen with RESULT_OK; any other code keeps the form open and shows
        // the server message.
        if (minepresonresponse.getCode() == 1001) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery (1) and camera (2) results both go to startPhotoZoom. The camera branch reads
        // the fixed temp.jpg instead of data, because a capture intent given EXTRA_OUTPUT can
        // return a null intent. The preview result (3) carries the bitmap bytes.
        if (requestCode == 1 && data != null) {
            startPhotoZoom(data.getData());
            Log.d("MEEEEEE", "1");
        } else if (requestCode == 2) {
            startPhotoZoom(Uri.fromFile(new File(SDPathUtils.getCachePath(),
                    "temp.jpg")));
            Log.d("MEEEEEE", "2");
        }
        // 处理结果
        else if (requestCode == 3 && data != null) {
            setPicToView(data);
            Log.d("MEEEEEE22", "3");
        }
    }

    /**
     * Opens PreviewActivity on the image URI; its result arrives as request code 3, and
     * setPicToView reads a byte array extra named bitmap from it.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.setDataAndType(uri, "image/*");
        startActivityForResult(intent, 3);
    }


    /**
     * Decodes the returned bytes, saves them under a fresh timestamp name in the cache folder, and
     * uploads that file; the upload callbacks update the avatar or show an error.
     */
    private void setPicToView(Intent picdata) {
        byte[] bis = picdata.getByteArrayExtra("bitmap");
        // The preview result must carry the bitmap extra; decodeByteArray returns null for bytes
        // it cannot decode, and then nothing is saved or uploaded.
        bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        localImg = System.currentTimeMillis() + ".JPEG";
        if (bitmap != null) {
            SDPathUtils.saveBitmap(bitmap, localImg);
            // The upload file is found by joining getCachePath() and localImg directly, with no
            // separator added between them.
            APKUtils.up(new File(SDPathUtils.getCachePath() + localImg),
                    new APKUtils.UpBackListener() {
                        @Override
                        public void success(Response<String> response) {
                            // The body is parsed as Usetinfoheardimage. On code 1001 the returned
                            // image URL is shown in the avatar view; otherwise its message is
                            // toasted. The URL is not among the values Save passes to the
                            // presenter.
                            Usetinfoheardimage usetinfoheardimage = GsonUtil.GsonToBean(response.body(), Usetinfoheardimage.class);
                            if (usetinfoheardimage.getCode() == 1001) {
                                Glideutils.photoLoadyuan(Mineinformationactivity.this, usetinfoheardimage.getData().getReturn_image_url(), heardIm);
                            } else {
                                ToastUtils.showToast(Mineinformationactivity.this, usetinfoheardimage.getMsg());
                            }
                        }

                        @Override
                        public void failure() {
                            // A failed upload only shows a toast; the avatar keeps the image it
                            // had.
                            showToast("上传失败");
                        }
                    }
            );
        }
    }

    /**
     * Compresses the bitmap to PNG at quality 100 and returns the bytes as Base64 text;
     * Base64.DEFAULT breaks the output into lines.
     */
    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();// 创建一个字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);// 将bitmap放入字节数组流中

        byte[] appicon = baos.toByteArray();// 将bitmap压缩成指定格式的字节流传给byte[] appicon
        String appIcon = Base64.encodeToString(appicon, Base64.DEFAULT); // 利用Base64将我们的字节数组输出流传换成String类型
        return appIcon;
    }

    /**
     * Returns the bitmap as PNG bytes. Closing a ByteArrayOutputStream has no effect, so
     * toByteArray after close still returns the data.
     */
    public byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }


    /**
     * The back key sets RESULT_OK and finishes; true is returned for every key, so each key event
     * is consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_mineinformation;
    }
}
