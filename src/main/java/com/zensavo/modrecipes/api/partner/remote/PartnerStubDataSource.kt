/*
 * Serves a fixed partner parsed from an embedded JSON text, and can stand in wherever a
 * PartnerRemoteDataSource is expected without any network call. getPartner wraps the parse in a
 * Single, and the private constant below is its only input, so every call yields the same partner
 * content whatever id is passed.
 */
package com.zensavo.modrecipes.api.partner.remote

import com.google.gson.Gson
import com.zensavo.modrecipes.api.partner.model.dcpmodel.DcpPartner

import io.reactivex.Single

/**
 * This class returns a canned data.
 */
class PartnerStubDataSource : PartnerRemoteDataSource {
    /**
     * fromCallable defers the parse to subscription time, so creating the Single costs nothing and
     * each subscriber gets a freshly parsed object rather than a shared one. Any exception thrown
     * while parsing reaches the subscriber as onError instead of escaping from this call.
     */
    override fun getPartner(partnerId: String): Single<DcpPartner> = Single.fromCallable {
        // Gson matches JSON keys to DcpPartner's field names and skips keys that have no matching
        // field. A malformed text would raise JsonSyntaxException, which is delivered through the
        // Single. A new Gson is created on each subscription, so no state carries over between
        // calls.
        Gson().fromJson(stubSuccessResponse, DcpPartner::class.java)
    }
}

/**
 * Raw string, so quotes and accented characters need no escaping, and the leading newline and
 * indentation are whitespace that Gson ignores. It describes one partner: a key, name, description
 * and website URL; four media entries (main, background, signature, cross-selling), each with an
 * identifier, an isCover flag and a photo record holding original and thumbnail URLs, dates and
 * size metadata; a cross-selling title and description; a call-to-action label and URL; and an
 * isECommerce flag. It is private to this file, so only the stub reads it.
 */
private const val stubSuccessResponse = """
{
    "key": "PARTNER_500001",
    "name": "Chef Bobo",
    "description": "Chef Bobo est originaire du Danemark, issue d'une lignée Vikingo nordique, il apprécie la belotte et n'est pas très à l'aise avec les outils numériques.",
    "websiteUrl": "https://chef-bobo.example/",
    "mainMedia": {
        "identifier": "530371",
        "isCover": true,
        "media": {
            "key": "0c105387-5abf-4b70-8823-1cb1ff46f674.PNG",
            "type": "PHOTO",
            "original": "https://media.example/statics/original/0c105387-5abf-4b70-8823-1cb1ff46f674.PNG",
            "thumbnail": "https://media.example/statics/thumb/0c105387-5abf-4b70-8823-1cb1ff46f674.PNG",
            "originalFilename": "Bobo Gangsta.PNG",
            "creationDate": "2021-04-15T10:06:31",
            "releaseDate": "2021-04-15T10:06:31",
            "isDisabled": false,
            "metadata": {
                "width": 371,
                "height": 326,
                "size": 65131,
                "length": 0,
                "mimeType": "image/png"
            }
        }
    },
    "backgroundMedia": {
        "identifier": "530368",
        "isCover": true,
        "media": {
            "key": "5048e5f3-6c0a-4f46-8a10-7b6ee9a8c3c9.PNG",
            "type": "PHOTO",
            "original": "https://media.example/statics/original/5048e5f3-6c0a-4f46-8a10-7b6ee9a8c3c9.PNG",
            "thumbnail": "https://media.example/statics/thumb/5048e5f3-6c0a-4f46-8a10-7b6ee9a8c3c9.PNG",
            "originalFilename": "backgroung Bobo.PNG",
            "creationDate": "2021-04-15T10:06:53",
            "releaseDate": "2021-04-15T10:06:53",
            "isDisabled": false,
            "metadata": {
                "width": 272,
                "height": 305,
                "size": 165339,
                "length": 0,
                "mimeType": "image/png"
            }
        }
    },
    "signatureMedia": {
        "identifier": "530369",
        "isCover": false,
        "media": {
            "key": "99ab36f8-7ee0-48e0-82b0-9a1e463bb704.PNG",
            "type": "PHOTO",
            "original": "https://media.example/statics/original/99ab36f8-7ee0-48e0-82b0-9a1e463bb704.PNG",
            "thumbnail": "https://media.example/statics/thumb/99ab36f8-7ee0-48e0-82b0-9a1e463bb704.PNG",
            "originalFilename": "Bobo signature.PNG",
            "creationDate": "2021-04-15T10:10:43",
            "releaseDate": "2021-04-15T10:10:43",
            "isDisabled": false,
            "metadata": {
                "width": 236,
                "height": 296,
                "size": 31061,
                "length": 0,
                "mimeType": "image/png"
            }
        }
    },
    "crossSellingMedia": {
        "identifier": "530370",
        "isCover": true,
        "media": {
            "key": "b77e5d31-c8ca-4af1-95c6-de88b81e2777.PNG",
            "type": "PHOTO",
            "original": "https://media.example/statics/original/b77e5d31-c8ca-4af1-95c6-de88b81e2777.PNG",
            "thumbnail": "https://media.example/statics/thumb/b77e5d31-c8ca-4af1-95c6-de88b81e2777.PNG",
            "originalFilename": "Cross selling Bobo.PNG",
            "creationDate": "2021-04-15T10:10:32",
            "releaseDate": "2021-04-15T10:10:32",
            "isDisabled": false,
            "metadata": {
                "width": 220,
                "height": 253,
                "size": 46126,
                "length": 0,
                "mimeType": "image/png"
            }
        }
    },
    "crossSellingDescription": "Retrouver plus d'information à mon sujet.",
    "crossSellingTitle": "Toujours plus avec BOBO",
    "callToActionLabel": "Découvrir",
    "callToActionUrl": "https://chef-bobo.example/",
    "isECommerce": true
}
"""
