/*
 * Holds optional product settings, all null until set, and can copy itself so a copy can change
 * without affecting the source.
 */
package com.dalsadex.data.domain

class ProductEditExtraInfo : Cloneable {
    var frameColor: String? = null
    var paperType: String? = null
    var bgColor: String? = null
    var orientation: Int? = null
    var title: String? = null
    var message: String? = null

    /**
     * Copies all six fields into a new instance. The values are Strings and an Int, so changing a
     * field on the copy leaves the original as it was.
     */
    public override fun clone(): ProductEditExtraInfo {
        val info = ProductEditExtraInfo()
        info.paperType = this.paperType
        info.bgColor = this.bgColor
        info.frameColor = this.frameColor
        info.orientation = this.orientation
        info.title = this.title
        info.message = this.message
        return info
    }
}
