/*
 * Holds the created Mark and has no other state or behavior.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark

class MarkCreateEvent(val mark: Mark) {
}
