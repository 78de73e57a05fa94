package com.dalsadex.fragment

/**
 * Marks the fragments an editor opens in its drawer (over the editor, closed by popping the back
 * stack), so the editor can tell whether a drawer is open and which one.
 */
interface EditProductDrawerInterface
