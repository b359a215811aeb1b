/*
 * Tells whether an ArchReturnData carries data (RIGHT) or an error (ERROR).
 */
package cn.com.garlevel.common.arch;

public enum ArchReturnDataType {
    RIGHT,
    ERROR
}
