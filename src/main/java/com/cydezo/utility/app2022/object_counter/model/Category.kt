/*
 * Lists the object kinds that can be counted, each with a drawable icon, a list title resource, a
 * lowercase text title and a numeric id. The ids cover 0 to 19 with each used once, but they are
 * not in declaration order.
 */
package com.cydezo.utility.app2022.object_counter.model

import androidx.annotation.Keep
import com.cydezo.utility.app2022.object_counter.R

@Keep
enum class Category(val icon: Int, val listTitle: Int, val title: String, val id: Int) {
    /**
     * COIN has ordinal 0 but id 7, so code that needs the id must read the id field and not
     * ordinal.
     */
    COIN(R.drawable.ic_coin, R.string.cat_coin, "coin", 7),
    TIMBER(R.drawable.ic_timber, R.string.cat_timber, "timber", 18),
    BARREL(R.drawable.ic_barrel, R.string.cat_barrel, "barrel", 2),
    POPCORN(R.drawable.ic_popcorn, R.string.cat_popcorn, "popcorn", 13),
    TREE(R.drawable.ic_tree, R.string.cat_tree, "tree", 19),
    INSECT(R.drawable.ic_insect, R.string.cat_insect, "insect", 10),
    MUSHROOM(R.drawable.ic_mushroom, R.string.cat_mushroom, "mushroom", 11),
    /**
     * ANIMAL holds id 0 even though it is declared eighth. It is also the default category in
     * History.
     */
    ANIMAL(R.drawable.ic_animal, R.string.cat_animal, "animal", 0),
    BAGEL(R.drawable.ic_bagel, R.string.cat_bagel, "bagel", 1),
    BEE(R.drawable.ic_bee, R.string.cat_bee, "bee", 3),
    BIRD(R.drawable.ic_bird, R.string.cat_bird, "bird", 4),
    BUTTERFLY(R.drawable.ic_butterfly, R.string.cat_butterfly, "butterfly", 5),
    CATTLE(R.drawable.ic_cattle, R.string.cat_cattle, "cattle", 6),
    GIRL(R.drawable.ic_girl, R.string.cat_girl, "girl", 8),
    HOUSE(R.drawable.ic_house, R.string.cat_house, "house", 9),
    PANCAKE(R.drawable.ic_pancake, R.string.cat_pancake, "pancake", 12),
    SCORPION(R.drawable.ic_scorpion, R.string.cat_scorpion, "scorpion", 14),
    SKYSCRAPER(R.drawable.ic_skyscraper, R.string.cat_skyscraper, "skyscraper", 15),
    SNAKE(R.drawable.ic_snake, R.string.cat_snake, "snake", 16),
    SPIDER(R.drawable.ic_spider, R.string.cat_spider, "spider", 17),
}
