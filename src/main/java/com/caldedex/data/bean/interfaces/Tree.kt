/*
 * Describes a tree node that names its parent by identifier and can be expanded.
 */
package com.caldedex.data.bean.interfaces

interface Tree {
    val nodeId: String
    val parentNodeId: String
    val name: String
    var isExpanded: Boolean
}
