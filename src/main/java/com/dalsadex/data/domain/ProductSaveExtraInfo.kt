package com.dalsadex.data.domain

/**
 * isUpdatePreview defaults to isCloseEditInfo, so closing the edit also regenerates the preview
 * unless it is set explicitly.
 */
class ProductSaveExtraInfo(val isAutoSave: Boolean = false, // autosave in background
                           val isProject: Boolean = false, // this edit is in the project
                           val isEdition: Boolean = true,  // this item has been edited
                           val isCloseEditInfo: Boolean = true, // editInfo must be closed after save
                           val isUpdatePreview: Boolean = isCloseEditInfo
)
