/*
 * Lets the user supply three identity-card photos (front, back and one held in hand), uploads each
 * one, and submits the three returned image URLs together. A tap on an image view stores its slot
 * key in the static field types and opens a bottom sheet. The camera or gallery choice then starts
 * another activity, and onActivityResult reads types again to know which slot the result belongs
 * to. Front and back camera shots come from the ID card camera library and are uploaded at once,
 * while gallery picks and the hand-held camera shot first pass through PreviewActivityone (request
 * code 3) and are then decoded, saved and uploaded in setPicToView. Each successful upload fills a
 * URL field and shows the image, and the next button sends all three through the presenter, whose
 * reply comes back in setthreeimageview.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.CertificationcardactivityContract;
import com.quavalio.licheng.activity.presenter.CertificationcardactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Usetinfoheardimage;
import com.quavalio.licheng.http.heardimage.APKUtils;
import com.quavalio.licheng.utils.Glideutils;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.PreviewActivityone;
import com.quavalio.licheng.utils.SDPathUtils;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.wildma.idcardcamera.camera.CameraActivity;

import java.io.File;

import retrofit2.Response;

public class Certificationcardactivity extends BaseActivity<CertificationcardactivityPresenter> implements CertificationcardactivityContract.View {
    ImageView idCardTrue;
    ImageView idCardFlase;
    ImageView idCardPerson;
    TextView nextButton;
    /**
     * Static, so the value is shared by every instance of this activity and outlives a single one;
     * it is kept in the saved state too, for a process that was killed while a picker or camera
     * was open. onActivityResult and setPicToView read it to decide which slot a returned image
     * fills, so it must be set before any picker or camera starts.
     */
    private static String types;//区分点击手拍照的标示符
    /**
     * Slot keys, compared with equals against types and against the showSheetDialog parameter;
     * being strings, they fit the Bundle entry written in onSaveInstanceState.
     */
    final String idCardTrues = "1";
    final String idCardFlases = "2";
    final String idCardPersons = "3";
    /**
     * Each URL field stays null until an upload for its slot returns code 1001, and a later
     * successful upload for the same slot replaces it; the next button refuses to submit while any
     * of the three is empty.
     */
    private String idCardTruesimage;//上传之后服务器返回的身份证8人图片
    private String idCardFlasesimage;//上传之后服务器返回的身份证8人图片
    private String idCardPersonsimage;//上传之后服务器返回的身份证8人图片
    /**
     * Last bitmap decoded from a crop result; it is reassigned on every crop and read only within
     * setPicToView.
     */
    Bitmap bitmap;
    /**
     * File name of the last saved crop, built from the current time in milliseconds plus ".JPEG",
     * for example 123456789.JPEG.
     */
    private String localImg;

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("认证身份");
        mTitleBar.setTitleColor(R.color.color_333333);

    }

    /**
     * Click handler for all four views wired in Certificationcardactivity_ViewBinding. For an
     * image slot it sets types before the sheet opens, because every later result callback reads
     * types rather than the key passed to the dialog.
     */
    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.id_card_true:
                types = idCardTrues;
                showSheetDialog(idCardTrues);
                break;
            case R.id.id_card_flase:
                types = idCardFlases;
                showSheetDialog(idCardFlases);
                break;
            case R.id.id_card_person:
                types = idCardPersons;
                showSheetDialog(idCardPersons);
                break;
            case R.id.next_button:
                // Checks run front, back, hand-held; the first empty URL shows its toast and
                // returns, so the presenter is called only once all three uploads have succeeded.
                if (TextUtils.isEmpty(idCardTruesimage)) {
                    ToastUtils.showToast(this, "身份证正面没有选择");
                    return;
                }
                if (TextUtils.isEmpty(idCardFlasesimage)) {
                    ToastUtils.showToast(this, "身份证反面没有选择");
                    return;
                }
                if (TextUtils.isEmpty(idCardPersonsimage)) {
                    ToastUtils.showToast(this, "身份证手持身份证没有选择");
                    return;
                }
                // Sends the stored user token and the three server URLs; the presenter reports
                // back through setthreeimageview.
                mPresenter.setthreeimagepresenter(SharedPreferencesUtil.getInstance(this).getUser(),//token
                        idCardTruesimage,//身份证正面
                        idCardFlasesimage,//身份证反面
                        idCardPersonsimage);//手持身份证

                break;
        }
    }

    /**
     * Builds the camera/gallery/cancel bottom sheet for one slot. The parameter shadows the static
     * field of the same name, and it is this captured value that the button listeners compare, so
     * the sheet acts on the slot it was opened for even if types changes meanwhile.
     */
    private void showSheetDialog(final String types) {
        View v = getLayoutInflater().inflate(R.layout.sp_photo_choose_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Full width, with a y offset equal to the display height so the sheet sits at the bottom;
        // onWindowAttributesChanged then applies these params to the window.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ((Button) v.findViewById(R.id.btn_to_camera)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Front and back open the ID card camera with type 1 or 2; its result arrives in
                // the CameraActivity.REQUEST_CODE branch of onActivityResult.
                if (types.equals(idCardTrues)) {
                    CameraActivity.toCameraActivity(Certificationcardactivity.this, 1);
                } else if (types.equals(idCardFlases)) {
                    CameraActivity.toCameraActivity(Certificationcardactivity.this, 2);
                } else if (types.equals(idCardPersons)) {
                    // The hand-held shot uses the system camera instead. Camera, write-storage and
                    // read-storage permissions are checked in that order and only the first
                    // missing one is requested (request code 222) before returning, so one tap
                    // asks for at most one permission and the capture starts only on a tap made
                    // with all three already granted.
                    if (ContextCompat.checkSelfPermission(Certificationcardactivity.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        Log.d("mmmme", "1");
                        ActivityCompat.requestPermissions(Certificationcardactivity.this, new String[]{Manifest.permission.CAMERA}, 222);
                        return;
                    } else if (ContextCompat.checkSelfPermission(Certificationcardactivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        Log.d("mmmme", "2");
                        ActivityCompat.requestPermissions(Certificationcardactivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
                        return;
                    } else if (ContextCompat.checkSelfPermission(Certificationcardactivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        Log.d("mmmme", "3");
                        ActivityCompat.requestPermissions(Certificationcardactivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
                        return;
                    } else {
                        //跳转到调用系统相机
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
                            Uri uri = FileProvider.getUriForFile(Certificationcardactivity.this, "com.camera_photos.jianzhilicheng", new File(SDPathUtils.getCachePath(), "temp.jpg"));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            // Request code 2: onActivityResult reopens temp.jpg under
                            // SDPathUtils.getCachePath(), so the file name here and there must
                            // stay the same.
                            startActivityForResult(intent, 2);
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(SDPathUtils.getCachePath(), "temp.jpg")));
                            startActivityForResult(intent, 2);
                        }

                    }

                }
            }
        });

        ((Button) v.findViewById(R.id.btn_to_photo)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // All three slots build the same ACTION_PICK intent with request code 1; which
                // slot the picked image fills is decided later from types.
                if (types.equals(idCardTrues)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 1);
                } else if (types.equals(idCardFlases)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 1);
                } else if (types.equals(idCardPersons)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 1);
                }
            }
        });
        ((Button) v.findViewById(R.id.btn_to_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected CertificationcardactivityPresenter initPresenter() {
        return new CertificationcardactivityPresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_certificationcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind attaches the generated Certificationcardactivity_ViewBinding, filling
        // the four view fields and their click handlers.
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            types = savedInstanceState.getString("types");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("types", types);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 17/18: request and result codes of the ID card camera
        if (requestCode == CameraActivity.REQUEST_CODE && resultCode == CameraActivity.RESULT_CODE) {
            String imagePath = CameraActivity.getImagePath(data);
            Log.d("memmew", imagePath.toString());
            // Only the front and back slots are matched here, since only those open the ID card
            // camera; the returned path is uploaded as is, without the crop step.
            if (!TextUtils.isEmpty(imagePath)) {
                if (types.equals(idCardTrues)) {
                    APKUtils.uphtree(new File(imagePath), new APKUtils.UpBackListener() {
                        @Override
                        public void success(Response<String> response) {
                            // The success body is parsed with GsonUtil into Usetinfoheardimage;
                            // code 1001 stores the returned URL for the slot and loads it into
                            // that slot's ImageView with Glideutils, while any other code shows
                            // the server's message. The same pattern repeats for every upload
                            // below.
                            Usetinfoheardimage useTinfo = GsonUtil.GsonToBean(response.body(), Usetinfoheardimage.class);
                            if (useTinfo.getCode() == 1001) {
                                idCardTruesimage = useTinfo.getData().getReturn_image_url();
                                Glideutils.photoLoad(Certificationcardactivity.this, useTinfo.getData().getReturn_image_url(), idCardTrue);
                            } else {
                                ToastUtils.showToast(Certificationcardactivity.this, useTinfo.getMsg());
                            }
                        }
                        @Override
                        public void failure() {
                            showToast("上传失败");
                        }
                    });
                } else if (types.equals(idCardFlases)) {
                    APKUtils.uphtree(new File(imagePath), new APKUtils.UpBackListener() {
                        @Override
                        public void success(Response<String> response) {
                            Usetinfoheardimage useTinfo = GsonUtil.GsonToBean(response.body(), Usetinfoheardimage.class);
                            if (useTinfo.getCode() == 1001) {
                                idCardFlasesimage = useTinfo.getData().getReturn_image_url();
                                Glideutils.photoLoad(Certificationcardactivity.this, useTinfo.getData().getReturn_image_url(), idCardFlase);
                            } else {
                                ToastUtils.showToast(Certificationcardactivity.this, useTinfo.getMsg());
                            }
                        }
                        @Override
                        public void failure() {
                            showToast("上传失败");
                        }
                    });
                }
            }
            ///////////////////////////////////////////////////////相册调转
        } else if (requestCode == 1 && data != null) {
            // data.getData() is the content URI of the picked image, handed on to the crop
            // preview.
            startPhotoZoom(data.getData());
            Log.d("MEEEEEE", "1");
        } else if (requestCode == 2) {
            // The system camera wrote to temp.jpg in the cache path through EXTRA_OUTPUT, so the
            // URI is rebuilt from that same file rather than read from data.
            startPhotoZoom(Uri.fromFile(new File(SDPathUtils.getCachePath(), "temp.jpg")));
            Log.d("MEEEEEE", "2");
        } else if (requestCode == 3 && data != null) {
            // Crop preview result; its image bytes arrive in the "bitmap" extra.
            setPicToView(data);
            Log.d("MEEEEEE22", "3");
        }
    }

    /******************************************* 第三步 *******************
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        // 获取到从剪切框返回的图片数据
        byte[] bis = picdata.getByteArrayExtra("bitmap");
        // Decodes the crop preview's byte array, saves it under a new time-based name and uploads
        // that file for the slot held in types. The upload path is SDPathUtils.getCachePath()
        // joined directly to the name, so it relies on saveBitmap writing the file to exactly that
        // location.
        bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        // A fresh name per crop keeps each saved image in its own file, e.g. 123456789.JPEG.
        localImg = System.currentTimeMillis() + ".JPEG";
        // If the bytes cannot be decoded, decodeByteArray returns null and nothing is saved or
        // uploaded.
        if (bitmap != null) {
            if (types.equals(idCardTrues)) {//身份证正面
                SDPathUtils.saveBitmap(bitmap, localImg);
                APKUtils.uphtree(new File(SDPathUtils.getCachePath() + localImg), new APKUtils.UpBackListener() {
                    @Override
                    public void success(Response<String> response) {
                        Usetinfoheardimage useTinfo = GsonUtil.GsonToBean(response.body(), Usetinfoheardimage.class);
                        if (useTinfo.getCode() == 1001) {
                            idCardTruesimage = useTinfo.getData().getReturn_image_url();
                            Glideutils.photoLoad(Certificationcardactivity.this, useTinfo.getData().getReturn_image_url(), idCardTrue);
                        } else {
                            ToastUtils.showToast(Certificationcardactivity.this, useTinfo.getMsg());
                        }
                    }
                    @Override
                    public void failure() {
                        showToast("上传失败");
                    }
                });
            } else if (types.equals(idCardFlases)) {//反面
                SDPathUtils.saveBitmap(bitmap, localImg);
                APKUtils.uphtree(new File(SDPathUtils.getCachePath() + localImg), new APKUtils.UpBackListener() {
                    @Override
                    public void success(Response<String> response) {
                        Usetinfoheardimage useTinfo = GsonUtil.GsonToBean(response.body(), Usetinfoheardimage.class);
                        if (useTinfo.getCode() == 1001) {
                            idCardFlasesimage = useTinfo.getData().getReturn_image_url();
                            Glideutils.photoLoad(Certificationcardactivity.this, useTinfo.getData().getReturn_image_url(), idCardFlase);
                        } else {
                            ToastUtils.showToast(Certificationcardactivity.this, useTinfo.getMsg());
                        }
                    }

                    @Override
                    public void failure() {
                        showToast("上传失败");
                    }
                });
            } else if (types.equals(idCardPersons)) {
                // The hand-held slot reaches this method only through the crop preview, so this is
                // the one place its URL gets set.
                SDPathUtils.saveBitmap(bitmap, localImg);
                APKUtils.uphtree(new File(SDPathUtils.getCachePath() + localImg), new APKUtils.UpBackListener() {
                    @Override
                    public void success(Response<String> response) {
                        Usetinfoheardimage useTinfo = GsonUtil.GsonToBean(response.body(), Usetinfoheardimage.class);
                        if (useTinfo.getCode() == 1001) {
                            idCardPersonsimage = useTinfo.getData().getReturn_image_url();
                            Glideutils.photoLoad(Certificationcardactivity.this, useTinfo.getData().getReturn_image_url(), idCardPerson);
                        } else {
                            ToastUtils.showToast(Certificationcardactivity.this, useTinfo.getMsg());
                        }
                    }
                    @Override
                    public void failure() {
                        showToast("上传失败");
                    }
                });
            }
        }
    }

    /**************************************** 第二步  ************************************************
     * 裁剪图片
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // 第二步  裁剪项目裁剪图片
        Intent intent = new Intent(this, PreviewActivityone.class);
        // Opens PreviewActivityone on the given image with request code 3; both the gallery pick
        // and the system camera shot pass through here, and its result comes back to setPicToView
        // through onActivityResult.
        intent.setDataAndType(uri, "image/*");
        startActivityForResult(intent, 3);

    }


    @Override
    public void setthreeimageview(Minepresonresponse response) {
        // Presenter callback for the submission: code 1001 shows the message and opens the next
        // screen through UIHelper.showGocertificationactivity, while any other code only shows the
        // message and leaves the user here to retry.
        if (response.getCode() == 1001) {
            ToastUtils.showToast(this, response.getMsg());
            UIHelper.showGocertificationactivity(this);
        } else {
            ToastUtils.showToast(this, response.getMsg());
        }
    }
}
