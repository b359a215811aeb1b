/*
 * Supplies random sample values for filling screens with placeholder content. Each of the four
 * static methods builds a fresh fixed list of strings on every call and returns one entry picked
 * by a new Random. No state is kept between calls, so results are independent and repeats are
 * possible.
 */
package org.galrodex.app.lib.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TestData {

    /**
     * Picks one of eleven image addresses. Two addresses appear twice, so each of those comes back
     * with odds 2/11, while each of the others has odds 1/11.
     */
    public static String getPic() {
        List<String> urls = new ArrayList<>();
        urls.add("https://img0.utuku.china.com/491x0/news/20170703/d80c0e98-9c6b-41bc-9a7f-0b6de065d240.jpg");
        urls.add("https://img0.utuku.china.com/491x0/news/20170703/d80c0e98-9c6b-41bc-9a7f-0b6de065d240.jpg");
        urls.add("http://img.mp.itc.cn/upload/20170312/fafcc0b79261481fa1b1354c2333f872_th.jpg");
        urls.add("http://img.mp.itc.cn/upload/20170312/fafcc0b79261481fa1b1354c2333f872_th.jpg");
        urls.add("http://img2.utuku.china.com/640x0/news/20170703/e61b8272-9dcc-4f04-bac5-c77d733e7b3a.jpg");
        urls.add("http://img1.utuku.china.com/640x0/news/20170703/1d87b6ee-8983-4bcb-ad64-cdd2fd27808d.jpg");
        urls.add("http://img3.utuku.china.com/434x0/news/20170703/d1022a54-6d92-472f-b229-45c8c1f22738.jpg");
        urls.add("http://img2.utuku.china.com/640x0/news/20170703/276c2bcd-4c08-458e-8db8-78e5855dd76b.jpg");
        urls.add("http://img1.utuku.china.com/640x0/news/20170703/1652cf6c-5246-408b-96a1-a3f2a9cb2d0f.jpg");
        urls.add("http://img2.utuku.china.com/640x0/news/20170703/94f5a0e3-1fe2-4387-b70b-d0f5db06a732.jpg");
        urls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1574142928580&di=f74702ce78255a41f6b2301adbfdc841&imgtype=0&src=http%3A%2F%2Ftva2.sinaimg.cn%2Fcrop.0.0.1278.720%2F90eb2137ly1fo13w4atunj20zk0k0kjl.jpg");
        // nextInt(size) yields 0 to size-1, so for the eleven entries here the index runs from 0
        // to 10 and always lands inside the list. A new Random is created on each call.
        return urls.get(new Random().nextInt(urls.size()));
    }

    /**
     * Same scheme as getPic, over eleven avatar addresses. The first address is listed twice,
     * which gives it odds 2/11.
     */
    public static String getAvatar() {
        List<String> urls = new ArrayList<>();
        urls.add("http://img.mp.itc.cn/upload/20170312/fafcc0b79261481fa1b1354c2333f872_th.jpg");
        urls.add("http://img.mp.itc.cn/upload/20170312/fafcc0b79261481fa1b1354c2333f872_th.jpg");
        urls.add("http://1832.img.pp.sohu.com.cn/images/2009/3/20/11/18/120cca7512fg214.jpg");
        urls.add("http://y2.ifengimg.com/a/2015_16/43d9e54a59855a5.jpeg");
        urls.add("http://03.imgmini.eastday.com/mobile/20180412/20180412194023_1d31aa11bb36fdef2b0de4f88f1bb687_1.jpeg");
        urls.add("http://img.ylq.com/2017/0810/thumb_300_400_20170810112810920.png");
        urls.add("http://www.weimeicun.com/uploads/allimg/171106/1012-1G106144510317.jpg");
        urls.add("http://photocdn.sohu.com/20150908/Img420638962.jpg");
        urls.add("http://www.facang.com/uploads/allimg/c160126/1453O2Q155120-333P2.jpg");
        urls.add("https://c-ssl.duitang.com/uploads/item/201708/16/20170816083414_jVYs3.thumb.700_0.jpeg");
        urls.add("https://gss0.baidu.com/94o3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D600%2C800/sign=a86665fb4e086e066afd374d323857cc/b7fd5266d0160924bbe75bd1d60735fae7cd343d.jpg");
        return urls.get(new Random().nextInt(urls.size()));
    }

    /**
     * Returns one of fourteen fixed display names, each with odds 1/14.
     */
    public static String getName() {
        List<String> names = new ArrayList<>();
        names.add("李白");
        names.add("杜甫");
        names.add("白居易");
        names.add("苏东坡");
        names.add("曹操");
        names.add("韩愈");
        names.add("柳宗元");
        names.add("王羲之");
        names.add("王维");
        names.add("李商隐");
        names.add("李煜");
        names.add("杜牧");
        names.add("李贺");
        names.add("孟浩然");
        return names.get(new Random().nextInt(names.size()));
    }

    /**
     * Picks one of two site addresses with even odds, since nextInt(2) returns only 0 or 1.
     */
    public static String getUrl() {
        List<String> urls = new ArrayList<>();
        urls.add("https://163.com");
        urls.add("https://sina.com.cn");
        return urls.get(new Random().nextInt(urls.size()));
    }
}
