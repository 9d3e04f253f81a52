/*
 * Moves the recipe book to the next recipe, wrapping from the last page back to the first. It then
 * puts that recipe's input and output stacks into menu slots 0 and 1. Page state lives in
 * menu.menuState under the same key strings as the STATE_ constants in
 * RecipeBookPreButtonWorksProcedure.
 */
package net.mcreator.uft.procedures;

import java.util.List;

import net.mcreator.uft.world.inventory.RecipeBookGUIMenu;
import net.minecraft.world.entity.Entity;

public class RecipeBookNexButtonWorksProcedure {
	public static void execute(Entity entity, RecipeBookGUIMenu menu) {
		if (entity == null || menu == null) return;

		// 获取当前状态
		Integer currentPage = (Integer) menu.menuState.get("current_page");
		Integer totalPages = (Integer) menu.menuState.get("total_pages");

		if (currentPage == null) currentPage = 0;
		if (totalPages == null) totalPages = 0;

		// 如果没有配方，不执行翻页
		if (totalPages <= 0) {
			return;
		}

		// 循环模式：当前页+1，如果超过最后一页则回到第一页
		if (currentPage + 1 < totalPages) {
			// With 3 pages, page 1 moves to 2 here, while page 2 fails the test and wraps to 0.
			menu.menuState.put("current_page", currentPage + 1);
		} else {
			// 回到第一页
			menu.menuState.put("current_page", 0);
		}

		// 更新显示的配方
		updateDisplayRecipe(menu);
	}

	private static void updateDisplayRecipe(RecipeBookGUIMenu menu) {
		List < RecipeBookHandlerProcedure.MachineRecipe > recipes = (List < RecipeBookHandlerProcedure.MachineRecipe > ) menu.menuState.get("recipe_list");
		Integer currentPage = (Integer) menu.menuState.get("current_page");

		// Bounds are checked against the stored list size, not total_pages, so a page outside the
		// list leaves the slots unchanged.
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
