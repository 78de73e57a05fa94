package com.dalsadex.lifecycle.viewmodel

/*
 *  Calendars' view model
 */

class EditCalendarViewModel : EditProductViewModel()
