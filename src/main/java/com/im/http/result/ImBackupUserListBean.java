/*
 * Wraps a list of UserListBean entries, which is null until assigned.
 */
package com.im.http.result;

import java.util.List;

public class ImBackupUserListBean {
    public List<UserListBean> userList;
}
