package com.vellerex.applock.security.applocker.ui.vault.list

/** One vault cell: the decrypted preview it shows. */
class VaultItem(val imagePath: String?)
