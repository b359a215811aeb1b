package cn.com.garlevel.weike.http.result;

/**
 * Every field defaults to 0 or null when its key is missing.
 */
public class MicroCourseBean {
    public int id;// 微课课程id
    public String title;// 微课课程标题
    public String coverUrl;// 微课课程封面
    public String createId;//课程创建者id
    public String authorId;// 微课课程作者id
    public String authorName;// 微课课程作者姓名
    public String ownership;//归属（教师/学生）
    public int typeId;//微课沟通类型
    public String typeName;//微课沟通类型中文
    public String typeNameEn;//微课沟通类型英文
    public int pptNum;//课程PPT个数
    public String pptZipUrl;//课程PPT zip包链接
    public String dtCreate;//创建时间
    public String dtCreateStr; //创建时间串
    public String titleEn;
}
