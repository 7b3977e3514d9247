/*
 * Holds the deleted Mark and has no other state or behavior.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark

class MarkDeleteEvent(val mark: Mark) {
}
