package com.dalsadex.activity

class EditLalaBoxActivity : BaseActivity()
