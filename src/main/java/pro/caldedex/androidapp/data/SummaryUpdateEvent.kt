/*
 * Wraps one Summary as the sole read-only value of an event object.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Summary

class SummaryUpdateEvent(val summary: Summary)
