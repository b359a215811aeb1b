/*
 * No-argument, no-result callback invoked through fun().
 */
package org.galrodex.app.lib.util;

public interface Func0 {
    void fun();
}
