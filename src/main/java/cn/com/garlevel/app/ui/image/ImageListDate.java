package cn.com.garlevel.app.ui.image;

import cn.com.garlevel.common.Constant;

//图片选择界面传入的bean
public class ImageListDate {
    // 最大可以选择多少张
    public int selectMaxSize = Constant.ImageSelector.IMAGE_MAX;
    // 是否包含拍照
    public boolean containTake = false;
    // 是否显示原图
    public boolean withSource = false;
    // 是否选择视频
    public boolean isbVideo = false;
}
