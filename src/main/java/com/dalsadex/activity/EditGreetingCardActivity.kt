package com.dalsadex.activity

class EditGreetingCardActivity : BaseActivity()
