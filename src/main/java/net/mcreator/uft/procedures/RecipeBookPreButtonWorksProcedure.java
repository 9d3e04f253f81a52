/*
 * Steps the recipe book back one recipe, wrapping from the first page to the last. It then shows
 * that recipe's input and output in menu slots 0 and 1. It also defines the menuState key names
 * both page buttons use. A missing page value counts as 0, so a menu with no total_pages set is
 * left as it is.
 */
package net.mcreator.uft.procedures;

import java.util.List;

import net.mcreator.uft.world.inventory.RecipeBookGUIMenu;
import net.minecraft.world.entity.Entity;

public class RecipeBookPreButtonWorksProcedure {
	// 菜单状态键定义
	public static final String STATE_CURRENT_PAGE = "current_page";
	public static final String STATE_CURRENT_MACHINE = "current_machine";
	public static final String STATE_TOTAL_PAGES = "total_pages";
	/**
	 * Both update methods cast the value under this key to a list of MachineRecipe.
	 */
	public static final String STATE_RECIPE_LIST = "recipe_list";

	public static void execute(Entity entity, RecipeBookGUIMenu menu) {
		if (entity == null || menu == null) return;

		// 获取当前状态
		Integer currentPage = (Integer) menu.menuState.get(STATE_CURRENT_PAGE);
		Integer totalPages = (Integer) menu.menuState.get(STATE_TOTAL_PAGES);

		if (currentPage == null) currentPage = 0;
		if (totalPages == null) totalPages = 0;

		// 如果没有配方，不执行翻页
		if (totalPages <= 0) {
			return;
		}

		// 循环模式：当前页-1，如果小于0则跳到最后一页
		if (currentPage > 0) {
			// With 3 pages, page 0 jumps to totalPages - 1 = 2, and any higher page just
			// decrements.
			menu.menuState.put(STATE_CURRENT_PAGE, currentPage - 1);
		} else {
			// 跳到最后一页
			menu.menuState.put(STATE_CURRENT_PAGE, totalPages - 1);
		}

		// 更新显示的配方
		updateDisplayRecipe(menu);
	}

	private static void updateDisplayRecipe(RecipeBookGUIMenu menu) {
		List < RecipeBookHandlerProcedure.MachineRecipe > recipes = (List < RecipeBookHandlerProcedure.MachineRecipe > ) menu.menuState.get(STATE_RECIPE_LIST);
		Integer currentPage = (Integer) menu.menuState.get(STATE_CURRENT_PAGE);

		// If total_pages is larger than the list, the resulting page can fall outside it. That
		// case returns early and leaves both slots unchanged.
		if (recipes == null || currentPage == null ||
			currentPage < 0 || currentPage >= recipes.size()) {
			return;
		}

		RecipeBookHandlerProcedure.MachineRecipe currentRecipe = recipes.get(currentPage);

		// 更新槽位物品
		menu.getSlots().get(0)
			.m_5852_(currentRecipe.getInputStack());
		menu.getSlots().get(1)
			.m_5852_(currentRecipe.getOutputStack());
	}
}
