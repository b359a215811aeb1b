/*
 * ActiveAndroid row in t_file_cache that pairs a network URL with the local file path caching it;
 * FileCacheDB looks rows up by COLUMN_URL.
 */
package cn.com.garlevel.common.db.filecache;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 用来记录本地文件对应的线上URL地址
 */
@Table(name = "t_file_cache")
public class FileCacheTable extends Model{
    public static final String COLUMN_URL = "url";
    @Column(name = COLUMN_URL)
    public String url;
    @Column(name = "local_path")
    public String localPath;
}
