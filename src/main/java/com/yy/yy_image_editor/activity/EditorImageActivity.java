/*
 * Shows one image for editing. The user can draw on it in one of seven pen colours, undo strokes,
 * apply one of four filters or revert to the file, and save the result in the background. onCreate
 * binds the layout, injects imagePath through ARouter and decodes that file into the
 * ImageEditorView. From then on every button goes through EditorClickHandler. The pen buttons
 * share selectedPenIndex with penColorViews, whose order must match the indices passed to
 * selectPen. SaveImageTask writes to savePath and closes the activity when the save succeeds.
 */
package com.yy.yy_image_editor.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.common.app.util.ImageFileUtil;
import com.common.app.util.MediaScanUtil;
import com.common.app.util.StorageUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.databinding.YyActivityEditorImageBinding;
import com.yy.yy_image_editor.entity.PenColor;
import com.yy.yy_image_editor.filter.BlackFilter;
import com.yy.yy_image_editor.filter.OilFilter;
import com.yy.yy_image_editor.filter.OldFilter;
import com.yy.yy_image_editor.filter.OppoFilter;
import com.yy.yy_image_editor.view.PenColorView;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the route ARouter opens this screen under. Callers pass the image through the imagePath
 * extra.
 */
@Route(path = "/yy_image_editor/editor_image_activity")
public class EditorImageActivity extends BaseActivity {

    /**
     * The ARouter injector fills this from the intent extra. It becomes null, not empty, when the
     * extra is missing.
     */
    @Autowired(name = "imagePath")
    public String imagePath = "";
    public YyActivityEditorImageBinding binding;
    public String savePath;//保存图片路径
    /**
     * -1 means no pen has been chosen yet, and highlightPenColor handles that as the first
     * selection.
     */
    public int selectedPenIndex = -1;
    /**
     * Index i holds the button for selectPen index i. initPenColorList fills it in that order.
     */
    public List<PenColorView> penColorViews = new ArrayList<>();
    /**
     * Holds the last save started, so that the next save can cancel it.
     */
    public SaveImageTask saveTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         initWindow();
        // The binding must exist before the handler, the pen list and the image view are used
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.yy_activity_editor_image);
        binding.setHandler(new EditorClickHandler());
        // Injection must come before loadOriginalImage, which reads imagePath.
        ARouter.getInstance().inject(this);
        initPenColorList();
        savePath = StorageUtil.getSaveFile().getAbsolutePath();
        loadOriginalImage();
    }


    /**
     * 初始化控件列表，对应位置的画笔颜色按钮的下标
     */
    public final void initPenColorList() {
        penColorViews.clear();
        penColorViews.add(binding.penColorBlack);//BLACK
        penColorViews.add(binding.penColorWhite);//WHITE
        penColorViews.add(binding.penColorRed);//RED
        penColorViews.add(binding.penColorYellow);//YELLOW
        penColorViews.add(binding.penColorGreen);//GREEN
        penColorViews.add(binding.penColorBlue);//BLUE
        penColorViews.add(binding.penColorPurple);//PURPLE
    }

    /**
     * 加载未处理的原始图片
     */
    public final void loadOriginalImage() {
        // Only null is caught here. An empty or unreadable path still goes on to decodeBitmap.
        if (imagePath == null) {
            showMessage( "图片路径为空");
            return;
        }
        binding.imageEditor.setImage(ImageFileUtil.decodeBitmap(imagePath));
    }

    /**
     * 保存图片
     */
    public final void startSave(Bitmap bitmap) {
        // A cancelled AsyncTask does not get onPostExecute, so an older save can no longer show a
        // toast or close the screen.
        if (saveTask != null) saveTask.cancel(true);
        saveTask = new SaveImageTask();
        saveTask.execute(bitmap);
    }

    /**
     * 选用指定下标的画笔颜色
     */
    public final void selectPen(int colorIndex, PenColor option) {
        // Highlighting runs before selectedPenIndex changes, because it compares the new index
        // with the old one.
        highlightPenColor(colorIndex);
        selectedPenIndex = colorIndex;
        binding.imageEditor.setPenColor(option);

    }

    /**
     * 画笔按钮高亮
     */
    public final void highlightPenColor(int colorIndex) {
        // On the first selection nothing is enlarged yet, so only the chosen button grows by 0.2.
        if (selectedPenIndex == -1) {
            penColorViews.get(colorIndex).animate().scaleXBy(0.2f).scaleYBy(0.2f).start();
            penColorViews.get(colorIndex).setScale(true);
            return;
        } else {
            // Picking the current colour again leaves the scales alone. Running the animation
            // again would keep growing that button.
            if (colorIndex == selectedPenIndex) return;
            for (int i = 0; i < penColorViews.size(); i++) {
                // Example: choosing red (2) while black (0) is enlarged gives -0.2 for index 0,
                // +0.2 for index 2 and 0 for the rest, so exactly one button ends up enlarged.
                float scale = 0;
                if (i == colorIndex) {
                    scale = 0.2f;
                } else if (penColorViews.get(i).getScale()) {
                    scale = -0.2f;
                }
                penColorViews.get(i).animate().scaleXBy(scale).scaleYBy(scale).start();
                // The scale flag records which button is enlarged, and the loop reads it on the
                // next change.
                penColorViews.get(i).setScale(i == colorIndex);
            }
        }
    }

    /**
     * 保存图片
     */
    public final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Bitmap... params) {
            // With no target path the save fails without writing anything.
            if (TextUtils.isEmpty(savePath)) {
                return false;
            }
            // This runs off the main thread, and only the first bitmap passed to execute is saved.
            return ImageFileUtil.saveBitmap(params[0], savePath);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onCancelled(Boolean result) {
            super.onCancelled(result);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On success the file is announced through MediaScanUtil and the editor closes. On
            // failure the editor stays open.
            if (result) {
                MediaScanUtil.scanFile(getBaseContext(), savePath);
                Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 动态绑定点击事件
     */
    public class EditorClickHandler {
        /**
         * Dispatches on the view id. Ids not listed here are ignored.
         */
        public void onClick(View view) {
            int id = view.getId();
            if (R.id.back == id) {
                finish();
            } else if (R.id.pen == id) {//画笔工具
                // If the pen panel is already open, tapping pen does nothing, so the current
                // colour is kept.
                if (binding.penTypeLl.getVisibility() == View.VISIBLE) return;
                binding.penTypeLl.setVisibility(View.VISIBLE);
                binding.llFilter.setVisibility(View.GONE);
                // Opening the pen tools hides the filter list and starts with black.
                selectPen(0, PenColor.BLACK);
            } else if (R.id.pen_color_black == id) {
                selectPen(0, PenColor.BLACK);
            } else if (R.id.pen_color_white == id) {
                selectPen(1, PenColor.WHITE);
            } else if (R.id.pen_color_red == id) {
                selectPen(2, PenColor.RED);
            } else if (R.id.pen_color_yellow == id) {
                selectPen(3, PenColor.YELLOW);
            } else if (R.id.pen_color_green == id) {
                selectPen(4, PenColor.GREEN);
            } else if (R.id.pen_color_blue == id) {
                selectPen(5, PenColor.BLUE);
            } else if (R.id.pen_color_purple == id) {
                selectPen(6, PenColor.PURPLE);
            } else if (R.id.pen_cancel == id) {
                binding.imageEditor.undo();
            } else if (R.id.tv_done == id) {//保存已编辑的图片
                // Saves what the editor currently shows, including strokes and filters.
                startSave(binding.imageEditor.getTempBitmap());
            } else if (R.id.filter == id) {//打开滤镜编辑
                binding.penTypeLl.setVisibility(View.GONE);
                binding.llFilter.setVisibility(View.VISIBLE);
            } else if (R.id.tv_origin == id) {//还原为原图
                // Decodes the file again, which discards every stroke and filter.
                binding.imageEditor.setImage(ImageFileUtil.decodeBitmap(imagePath));
                binding.llFilter.setVisibility(View.GONE);
            } else if (R.id.tv_black == id) {//黑白滤镜
                // Each filter works on the current editor bitmap, so choosing several applies them
                // one on top of another. Each choice also closes the filter panel.
                binding.imageEditor.setImage(BlackFilter.apply(binding.imageEditor.getTempBitmap()));
                binding.llFilter.setVisibility(View.GONE);
            } else if (R.id.tv_oil == id) {//油画滤镜
                binding.imageEditor.setImage(OilFilter.apply(binding.imageEditor.getTempBitmap()));
                binding.llFilter.setVisibility(View.GONE);
            } else if (R.id.tv_old == id) {//老照片滤镜
                binding.imageEditor.setImage(OldFilter.apply(binding.imageEditor.getTempBitmap()));
                binding.llFilter.setVisibility(View.GONE);
            } else if (R.id.tv_oppo == id) {
                binding.imageEditor.setImage(OppoFilter.apply(binding.imageEditor.getTempBitmap()));
                binding.llFilter.setVisibility(View.GONE);
            }
        }
    }

}
