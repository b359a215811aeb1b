package cn.com.garlevel.common.event;

//仅用于主动关闭之前的BuyPackageListActivity
public class BuyPackageClosePackageListEvent {
}
