package com.zensavo.modrecipes.api.partner.usecase
