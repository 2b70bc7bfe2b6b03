package cc.belbero.skilinekit.repository
