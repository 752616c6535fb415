/*
 * Declares a class whose only member is an uninitialized boolean field.
 */
package com.welravio.adventure;

public class MainActivity {

    boolean load;

}
