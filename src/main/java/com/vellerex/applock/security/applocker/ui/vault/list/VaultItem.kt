package com.vellerex.applock.security.applocker.ui.vault.list

/** One vault cell: the decrypted file it shows. */
class VaultItem(val imagePath: String?)
