/*
 * Shows an image with a draggable text overlay and lets the user change the text, its color and
 * size. It then saves the composed content view as a PNG in external storage. ClickHandler, bound
 * into the layout as editHandler, switches the input, color and align panels and starts a save. On
 * API 23 and up a save without write permission asks for it with request code 2, and
 * onRequestPermissionsResult saves on grant. saveBitmapToAlbum draws the view onto a white bitmap,
 * writes it, asks the media scanner to index it and finishes the activity. On a later main-thread
 * turn it appends the path to the stored works list. openImagePicker and onActivityResult use
 * request code 4 to swap the image.
 */
package com.ja.eoito.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.common.base.util.AppConfig;
import com.common.base.util.JsonUtils;
import app.module.layout.picker.CompressConfig;
import app.module.layout.picker.ImageEngine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.data.model.bean.WorkItem;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityEditBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened by ARouter with an "imagePath" or a "content" extra, filled in by the generated injector
 * called in onCreate.
 */
@Route(path = "/layout_module/edit_activity")
public class EditActivity extends BaseActivity {

    /**
     * Set only by a picker result in onActivityResult, then loaded into the image view.
     */
    public String imageUri = "";

    @Autowired
    public String imagePath;

    @Autowired
    public String content;

    /**
     * Finger position within tvText at ACTION_DOWN, used as the anchor for each drag step.
     */
    public float downX;
    public float downY;

    public ActivityEditBinding binding;
    /**
     * Size in sp, since TextView.setTextSize(float) takes sp. The buttons keep it between 10 and
     * 50.
     */
    public float textSize = 16f;

    public class ClickHandler {
        public void onClick(View view) {
            int id = view.getId();

            if (id == R.id.back) {
                finish();
            } else if (id == R.id.fl_typeface) {
                binding.layoutColor.setVisibility(View.GONE);
                binding.layoutAlign.setVisibility(View.GONE);
                binding.layoutInput.setVisibility(View.VISIBLE);
                // Prefills the input with the current overlay text; tv_add copies the edited text
                // back and hides the panel.
                binding.etInput.setText(binding.tvText.getText().toString());
            } else if (id == R.id.fl_color) {
                binding.layoutColor.setVisibility(View.VISIBLE);
                binding.layoutAlign.setVisibility(View.GONE);
            } else if (id == R.id.fl_align) {
                binding.layoutColor.setVisibility(View.GONE);
                binding.layoutAlign.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_color1) {
                binding.tvText.setTextColor(Color.WHITE);
            } else if (id == R.id.fl_color2) {
                binding.tvText.setTextColor(ContextCompat.getColor(EditActivity.this, R.color.layout_color2));
            } else if (id == R.id.fl_color3) {
                binding.tvText.setTextColor(ContextCompat.getColor(EditActivity.this, R.color.layout_color3));
            } else if (id == R.id.fl_color4) {
                binding.tvText.setTextColor(ContextCompat.getColor(EditActivity.this, R.color.layout_color4));
            } else if (id == R.id.fl_color5) {
                binding.tvText.setTextColor(ContextCompat.getColor(EditActivity.this, R.color.layout_color5));
            } else if (id == R.id.fl_color6) {
                binding.tvText.setTextColor(ContextCompat.getColor(EditActivity.this, R.color.layout_color6));
            } else if (id == R.id.fl_color7) {
                binding.tvText.setTextColor(ContextCompat.getColor(EditActivity.this, R.color.layout_color7));
            } else if (id == R.id.fl_color8) {
                binding.tvText.setTextColor(ContextCompat.getColor(EditActivity.this, R.color.layout_color8));
            } else if (id == R.id.fl_color9) {
                binding.tvText.setTextColor(ContextCompat.getColor(EditActivity.this, R.color.layout_color9));
            } else if (id == R.id.tv_reduce) {
                // Exact float comparison works because the size moves in whole steps from 16: six
                // reduce taps reach 10 and the seventh shows the toast.
                if (textSize == 10) {
                    showToast("当前是最小字号");
                    return;
                }
                textSize--;
                binding.tvText.setTextSize(textSize);
            } else if (id == R.id.tv_plus) {
                if (textSize == 50) {
                    showToast("当前是最大字号");
                    return;
                }
                textSize++;
                binding.tvText.setTextSize(textSize);
            } else if (id == R.id.tv_done) {
                // Below API 23 storage permission is granted at install time, so the save runs
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        binding.layoutSaving.setVisibility(View.VISIBLE);
                        saveBitmapToAlbum(binding.layoutContent);
                    } else {
                        // Request code 2 is answered in onRequestPermissionsResult, which saves
                        // once the user grants access.
                        ActivityCompat.requestPermissions(EditActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    binding.layoutSaving.setVisibility(View.VISIBLE);
                    saveBitmapToAlbum(binding.layoutContent);
                }
            } else if (id == R.id.tv_add) {
                binding.tvText.setText(binding.etInput.getText().toString());
                binding.layoutInput.setVisibility(View.GONE);
            }
        }
    }

    public final void openImagePicker() {
        final SelectionCreator pictureSelectorBuilder = Matisse.from(this).choose(MimeType.ofImage());
        pictureSelectorBuilder.countable(true);
        pictureSelectorBuilder.maxSelectable(1);

        // Filters picker candidates with these CompressConfig arguments: 320, 320 and 5 * 1024 *
        // 1024, which is 5,242,880 bytes.
        pictureSelectorBuilder.addFilter(new CompressConfig(320, 320, 5 * 1024 * 1024));
        pictureSelectorBuilder.restrictOrientation(-1);
        pictureSelectorBuilder.thumbnailScale(0.85f);
        pictureSelectorBuilder.imageEngine(new ImageEngine());
        // 请求码4,结果在onActivityResult中处理
        pictureSelectorBuilder.forResult(4);
    }

    /**
     * Created while the activity is constructed on the main thread, so posted work runs on the
     * main looper.
     */
    public Handler handler = new Handler();

    /**
     * The view must already be laid out. A zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public final Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Fills with white first so transparent areas of the view come out white in the PNG.
        c.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    public final String saveBitmapToAlbum(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        Bitmap bitmap = captureView(view);
        String imgPath = "";
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Without mounted storage the save is skipped and reported as failed.
                throw new Exception("创建文件失败");
            }
            Uri uri;
            // 获取内置SD卡的路径
            File dir = Environment.getExternalStorageDirectory();
            // Naming by millisecond timestamp gives each save a distinct file unless two saves
            // land in the same millisecond.
            File file = new File(dir, System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            imgPath = file.getAbsolutePath();
            // 压缩
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            uri = Uri.parse("file://" + imgPath);
            // The scan broadcast lets gallery apps pick up the new file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            sendBroadcast(intent);
        } catch (Exception e) {
            showToast("保存失败");
            finish();
            return "";
        }

        view.destroyDrawingCache();


        // Copied into an effectively final local so the anonymous Runnable can capture it.
        String finalImgPath = imgPath;
        // Runs after this method returns and after finish() has been called; the saved list gets
        // the new path added.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the whole stored list, appends the new item and writes the whole list
                // back.
                ArrayList<WorkItem> savedImages = JsonUtils.parseList(AppConfig.getWorksJson(), WorkItem.class);
                WorkItem saved = new WorkItem();
                saved.setPath(finalImgPath);
                savedImages.add(saved);
                AppConfig.saveWorksJson(JsonUtils.toJson(savedImages));
                showToast("已成功保存到相册:" + finalImgPath);
            }
        });
        // finish() runs before the posted Runnable, so the list update and toast happen while the
        // activity is finishing.
        finish();
        return imgPath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other request code, leaves the current image unchanged.
        if (resultCode == RESULT_OK && requestCode == 4) {
            List<Uri> picsList = Matisse.obtainResult(data);
            // Only the first picked image is used; at most one can be chosen (maxSelectable(1)).
            imageUri = picsList.get(0).toString();
            Glide.with(this).load(imageUri).centerCrop().into(binding.ivImage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();
        // The binding must exist before the handler is set or any view is touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit);

        binding.setEditHandler(new ClickHandler());

        // imagePath and content stay null until this runs, so it must come before the Glide load
        // and setText.
        ARouter.getInstance().inject(this);

        Glide.with(this).load(imagePath).centerCrop().into(binding.ivImage);
        binding.tvText.setText(content);

        binding.tvText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_DOWN is what makes Android deliver the following MOVE events to
                // this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Event coordinates are relative to the view, so each move shifts it by the
                    // finger's offset from the anchor. For example, with downX 20 and getX 25 the
                    // view moves 5 right, and the finger is back at 20 within it.
                    binding.tvText.setX(binding.tvText.getX() + event.getX() - downX);
                    binding.tvText.setY(binding.tvText.getY() + event.getY() - downY);
                }
                return false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 表示允许申请写内存权限通过
        if (requestCode == 2) {
            if (!isAllGranted(grantResults)) {
                showToast("请开启权限");
            } else {
                // Same save path as the tv_done branch, reached once the requested permissions are
                // granted.
                binding.layoutSaving.setVisibility(View.VISIBLE);
                saveBitmapToAlbum(binding.layoutContent);
            }
        }
    }
}
