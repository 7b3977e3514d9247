package pro.caldedex.androidapp.common

/**
 * Retained at runtime so reflection can find it on classes.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CaldedexBean
