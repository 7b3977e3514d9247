/*
 * Holds a single HomeParam value and adds no behavior of its own.
 */
package pro.caldedex.androidapp.data

import pro.caldedex.androidapp.ui.home.container.HomeParam

class MainPushHomeList(val param: HomeParam) {
}
