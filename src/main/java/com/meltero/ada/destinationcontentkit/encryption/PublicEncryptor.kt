package com.meltero.ada.destinationcontentkit.encryption

interface PublicEncryptor {

    /**
     * Encrypts [data] using internal encryption method.
     *
     * @param data Data to encrypt.
     * @return Base64 encoded encrypted [data].
     */
    fun encrypt(data: String): String
}
