package cc.belbero.skilinekit.model
