package com.dalsadex.activity

/**
 * The greeting cards: a pack of a precise number of cards, one photo each, laid out as the prints
 * are. Cards take neither border nor paper.
 */
class EditGreetingCardActivity : EditLalaBoxActivity() {

    override val isBorderAndPaperAvailable: Boolean
        get() = false
}
