/*
 * Declares an empty interface that holds no constants or methods.
 */
package pro.caldedex.androidapp.constants;

public interface ParamConstants {

}
