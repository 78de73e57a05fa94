package com.dalsadex.lifecycle.viewmodel

/*
 *  Canvases' view model
 */

class EditCanvasViewModel : EditProductViewModel()
