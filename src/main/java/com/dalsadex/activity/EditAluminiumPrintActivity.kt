package com.dalsadex.activity

class EditAluminiumPrintActivity : BaseActivity()
