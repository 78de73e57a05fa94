package com.dalsadex.activity

class EditMagnetActivity : BaseActivity()
