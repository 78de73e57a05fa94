package com.dalsadex.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dalsadex.App
import com.dalsadex.event.InputSaveEvent
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogInputBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.validation.ValidateManager
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.validator.EmptyTextValidator
import com.dalsadex.validation.validator.PatternValidator
import java.util.regex.Pattern

/**
 * Диалог ввода произвольного текста
 */
class InputDialogFragment : BaseEventDialogFragment() {

	companion object {
		private const val PARAM_TITLE = "Title"
		private const val PARAM_MESSAGE = "Message"
		private const val PARAM_BUTTON_SAVE = "ButtonSave"
		private const val PARAM_BUTTON_CANCEL = "ButtonCancel"
		private const val PARAM_INPUT_HINT = "InputHint"
		private const val PARAM_INPUT_TYPE = "InputType"
		private const val PARAM_INPUT_MAX_LENGTH = "InputMaxLength"
		private const val PARAM_INPUT_VALUE = "InputValue"

		private const val PARAM_INPUT_VALIDATION_LENGTH = "InputValidationLength"
		private const val PARAM_INPUT_VALIDATION_PATTERN = "InputValidationPattern"
		private const val PARAM_INPUT_VALIDATION_MESSAGE = "InputValidationMessage"
	}

	class Builder {
		// Набор аргументов для передачи во фрагмент
		private val args = Bundle()

		/**
		 * Устновить ID события который сработает после сохранения диалога
		 * @param id идентификатор для `InputSaveEvent`
		 * @return ссылка на себя
		 */
		fun setEventId(id: Int): Builder {
			// Read back under the same literal key in onSaveClick, which falls back to 0 when it
			// was never set.
			args.putInt("EventId", id)
			return this
		}
		/**
		 * Установить аргументы которые уйдут вместе с событием
		 * @param args дополнительные аргументы
		 * @return ссылка на себя
		 */
		fun setEventArguments(args: Bundle?): Builder {
			this.args.putBundle("EventArguments", args)
			return this
		}

		/**
		 * Установить заголовок диалога
		 * @param title значение
		 * @return ссылка на себя
		 */
		fun setTitle(title: String?): Builder {
			args.putString(PARAM_TITLE, title)
			return this
		}
		/**
		 * Установить сообщение в диалоге
		 * @param message значение
		 * @return ссылка на себя
		 */
		fun setMessage(message: String?): Builder {
			args.putString(PARAM_MESSAGE, message)
			return this
		}

		/**
		 * Установить заголовок кнопки "Сохранить"
		 * @param title значение
		 * @return ссылка на себя
		 */
		fun setSaveButton(title: String?): Builder {
			args.putString(PARAM_BUTTON_SAVE, title)
			return this
		}
		/**
		 * Установить заголовок кнопки "Отмены"
		 * @param title значение
		 * @return ссылка на себя
		 */
		fun setCancelButton(title: String?): Builder {
			args.putString(PARAM_BUTTON_CANCEL, title)
			return this
		}

		/**
		 * Установить значение подсказки в инпуте
		 * @param title значение
		 * @return ссылка на себя
		 */
		fun setInputHint(title: String?): Builder {
			args.putString(PARAM_INPUT_HINT, title)
			return this
		}

		/**
		 * Установить максимальную длину вводимого текста
		 * @param value значение
		 * @return ссылка на себя
		 */
		fun setInputMaxLength(value: Int): Builder {
			args.putInt(PARAM_INPUT_MAX_LENGTH, value)
			return this
		}

		/**
		 * Установить тип инпута
		 * @see InputType
		 * @param value значение
		 * @return ссылка на себя
		 */
		fun setInputType(value: Int): Builder {
			args.putInt(PARAM_INPUT_TYPE, value)
			return this
		}

		/**
		 * Установить значение в инпуте
		 * @param value значение
		 * @return ссылка на себя
		 */
		fun setInputValue(value: String?): Builder {
			args.putString(PARAM_INPUT_VALUE, value)
			return this
		}

		/**
		 * Установить правила валидации текстового поля
		 * @param patterns правила
		 * @param messages сообщение об ошибке
		 * @return ссылка на себя
		 */
		fun setInputValidators(patterns: Array<Pattern>, messages: Array<String>): Builder {
			// Each pattern is stored under its own indexed key, such as "InputValidationPattern0",
			// with its message at the same index, so messages needs at least as many items as
			// patterns.
			args.putInt(PARAM_INPUT_VALIDATION_LENGTH, patterns.size)
			for (i in patterns.indices) {
				args.putSerializable(PARAM_INPUT_VALIDATION_PATTERN + i, patterns[i])
				args.putString(PARAM_INPUT_VALIDATION_MESSAGE + i, messages[i])
			}
			return this
		}


		/**
		 * Собрать фрагмент
		 * @return компонент
		 */
		fun build(): InputDialogFragment {
			val fragment = InputDialogFragment()
			fragment.arguments = args
			return fragment
		}

	}

	// Внешний вид диалога
	private var viewBinding: DialogInputBinding? = null

	// Список валидаторов
	private val validator = ValidateManager()

	// Хэндлер для показа клавиатуры
	private val handler = Handler(App.instance.mainLooper)

	/**
	 * Конструктор
	 */
	init {
		// Theme 0 keeps the default dialog theme and only removes the title bar.
		setStyle(STYLE_NO_TITLE, 0)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = DialogInputBinding.inflate(inflater, container, false)
		viewBinding = binding

		requireArguments().let { args ->
			// Задать заголовок диалога
			binding.dialogInputTitle.apply {
				text = args.getString(PARAM_TITLE)
				// A missing title comes back as null and shows as empty text, so the view is
				// hidden.
				visibility = if (text.isNotEmpty()) {
					View.VISIBLE
				} else {
					View.GONE
				}
			}

			// Задать сообщение в диалоге
			binding.dialogInputMessage.apply {
				text = args.getString(PARAM_MESSAGE)
				visibility = if (text.isNotEmpty()) {
					View.VISIBLE
				} else {
					View.GONE
				}
			}

			// Подсказка в инпуте
			binding.dialogInputLayout.hint = args.getString(PARAM_INPUT_HINT)

			// Задать тип инпута
			if (args.containsKey(PARAM_INPUT_TYPE)) {
				val type = args.getInt(PARAM_INPUT_TYPE)
				binding.dialogInput.apply {
					inputType = type
					requestFocus()
				}
				// Only the phone type gets extra handling; other types only change the keyboard
				// and focus.
				when (type) {
					InputType.TYPE_CLASS_PHONE -> {
						binding.dialogInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
						binding.countryCodePicker.apply {
							visibility = View.VISIBLE
							registerCarrierNumberEditText(binding.dialogInput)
							// Проверить валидность номера
							setPhoneNumberValidityChangeListener { isValid ->
								if (!binding.dialogInput.text.isNullOrEmpty() && !isValid) {
									// An empty field is not flagged here, so the number error
									// shows only once something has been typed.
									binding.dialogInputLayout.error = getString(R.string.askphonenumber_invalid)
								} else if (isValid) {
									binding.dialogInputLayout.error = null
								}
							}
						}
					}
				}
			}

			// Установить максимальную длину текста если таковая есть
			if (args.containsKey(PARAM_INPUT_MAX_LENGTH)) {
				val maxLen = args.getInt(PARAM_INPUT_MAX_LENGTH)
				// Assigning the array replaces any filters the layout already had.
				binding.dialogInput.filters = arrayOf(InputFilter.LengthFilter(maxLen))
			}

			// Когда заданы правила валидации добавить их к списку
			if (args.containsKey(PARAM_INPUT_VALIDATION_LENGTH)) {
				// Добавить новый валидатор для поля ввода
				val viewHolder = TextInputValidateViewHolder(binding.dialogInputLayout)
				// Validators are registered only when the builder gave rules; otherwise Save
				// always passes validation.
				validator.add(viewHolder)
				// Заполнить массив правил
				val ruleCount = args.getInt(PARAM_INPUT_VALIDATION_LENGTH, 0)
				for (i in 0 until ruleCount) {
					// When there is no pattern, the rule falls back to a non-empty check with the
					// same message.
					val ruleRegex = args.getSerializable(PARAM_INPUT_VALIDATION_PATTERN + i) as? Pattern
					// Every rule must have a message; a missing one throws here.
					val ruleMessage = args.getString(PARAM_INPUT_VALIDATION_MESSAGE + i)!!
					// Проверка по шаблону, а без шаблона - проверка пустоты поля
					if (ruleRegex != null) {
						viewHolder.addValidator(PatternValidator(ruleRegex).withMessage(ruleMessage))
					} else {
						viewHolder.addValidator(EmptyTextValidator().withMessage(ruleMessage))
					}
				}
			}

			// Задать заголовок кнопки сохранения и прослушиватель нажатия на неё
			binding.dialogInputSave.apply {
				text = args.getString(PARAM_BUTTON_SAVE)
				// An empty or missing title falls back to the default button label; the same
				// applies to Cancel.
				if (text.isEmpty()) {
					setText(R.string.dialog_button_save)
				}
				setOnClickListener(::onSaveClick)
			}

			// Задать заголовок кнопки отмены
			binding.dialogInputCancel.apply {
				text = args.getString(PARAM_BUTTON_CANCEL)
				if (text.isEmpty()) {
					setText(R.string.dialog_button_cancel)
				}
				setOnClickListener(::onCancelClick)
			}

			// Восстановить значение в поле ввода если таковое имеется в параметрах
			if (savedInstanceState == null) {
				binding.dialogInput.apply {
					setText(args.getString(PARAM_INPUT_VALUE))
					val inputValueEditableLen = text?.length ?: 0
					// Puts the cursor after the prefilled text, e.g. at 5 for "Hello".
					if (inputValueEditableLen != 0) {
						setSelection(inputValueEditableLen)
					}
				}
			}
		}

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// onCreateView adds a new holder every time, so clearing here stops a recreated view from
		// holding rules bound to the old layout.
		validator.clear()
		viewBinding = null
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState).apply {
			// Открыть клавиатуру по умолчанию
			window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
			setOnShowListener {
				// Runs 50 ms after the dialog is shown; the binding is checked again because the
				// view may already be destroyed by then.
				handler.postDelayed({
					viewBinding?.let { binding ->
						binding.dialogInput?.let { editText ->
							ViewHelper.showKeyboard(editText)
						}
					}
				}, 50)
			}
		}
	}

	/**
	 * Обработчик нажатия на кнопку "Отмена"
	 * @param view компонент
	 */
	private fun onCancelClick(view: View) {
		// Скрыть клавиатуру
		viewBinding?.let { binding ->
			binding.dialogInput?.let { editText ->
				ViewHelper.hideKeyboard(editText)
			}
		}

		dismiss()
	}

	/**
	 * Обработчик события нажатия на кнопку"Сохранить"
	 * @param view компонент
	 */
	private fun onSaveClick(view: View) {
		// Clicks that arrive after the view is destroyed are ignored.
		val viewBinding = this.viewBinding ?: return

		// Проверить валидацию
		if (!validator.validate(viewBinding.root.context)) {
			// On failed validation the dialog stays open and no event is sent.
			return
		}
		// Получить текст
		val text = StringBuilder().apply {
			append(viewBinding.dialogInput.text)
			requireArguments().let { args ->
				if (args.containsKey(PARAM_INPUT_TYPE)) {
					when (args.getInt(PARAM_INPUT_TYPE)) {
						InputType.TYPE_CLASS_PHONE -> {
							// For phone input the typed text is replaced by the picker's full
							// number with a plus and the country code.
							setLength(0)
							append(viewBinding.countryCodePicker.fullNumberWithPlus)
						}
					}
				}
			}
		}
		// Достать аргументы
		val args = requireArguments()
		// The event carries the id and extra arguments from the builder, and the keyboard is
		// hidden before dismissing.
		requireActivity().let { activity ->
			// Отправить событие сохранения
			sendDialogEvent(InputSaveEvent(activity, args.getInt("EventId"), args.getBundle("EventArguments"), text.toString()))
			// Скрыть клавиатуру
			viewBinding.dialogInput?.let { editText ->
				ViewHelper.hideKeyboard(editText)
			}
			// Скрыть диалог
			dismiss()
		}
	}
}
