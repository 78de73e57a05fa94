package com.dalsadex.fragment

/**
 * A drawer whose choice applies to the edited items (layout, border, font), one item or all of
 * them.
 */
interface EditProductItemDrawerInterface : EditProductDrawerInterface
