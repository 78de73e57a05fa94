package com.dalsadex.activity

/**
 * Magnets are edited as prints, without the border and paper choices; the preview mask of their
 * config shapes the round and heart ones.
 */
class EditMagnetActivity : EditPrintActivity() {

    override val isBorderAndPaperAvailable: Boolean
        get() = false
}
